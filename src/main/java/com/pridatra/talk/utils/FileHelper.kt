/*
 * Writes files under external storage and copies objects. initDir checks that external storage is
 * available and then creates the cache directories. The write helpers turn a byte array or a
 * bitmap into a file, printing any failure instead of throwing it. Only deepClone passes its
 * exceptions on: it copies an object by serializing it into memory and reading it back. No state
 * is kept between calls.
 */
package com.pridatra.talk.utils

import android.graphics.Bitmap
import android.os.Environment
import com.pridatra.talk.base.AppConfig
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileHelper {
    fun initDir(): Boolean {
        val path = arrayOf(
                AppConfig.PATH_CACHE_DOWN_APK,
                AppConfig.PATH_CACHE_LOG,
                AppConfig.PATH_CACHE_IMAGE,
                AppConfig.PATH_CACHE_PATROL_DRAFT
        )
        // Returns false before creating any directory, so callers can tell that setup was skipped.
        if (!MemoryHelper.isExternalMemoryAvailable()) {
            return false
        }
        for (i in path.indices) {
            this.initDir(path[i])
        }
        return true
    }

    fun getAbsolutPath(childPath: String):String{
        // Unlike initDir, this only builds the path string and does not check or create anything.
        return Environment.getExternalStorageDirectory().toString() + File.separator + childPath
    }

    private fun initDir(dir: String) {
        val file = File(Environment.getExternalStorageDirectory(), dir)
        if (!file.exists()) {
            // mkdirs also creates missing parent directories, and its result is ignored, so the
            // public initDir still returns true when creation fails.
            file.mkdirs()
        }
    }

    /**
     * 深度克隆
     * @throws IOException
     * @throws OptionalDataException
     * @throws ClassNotFoundException
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T> deepClone(src: T): T {
        var byteOut = ByteArrayOutputStream()
        // src and every object it references must be Serializable, or writeObject throws
        // NotSerializableException, which is an IOException.
        var out = ObjectOutputStream(byteOut)
        out.writeObject(src)
        var byteIn = ByteArrayInputStream(byteOut.toByteArray())
        var inStream = ObjectInputStream(byteIn)
        // The cast is unchecked because T is erased, so a type mismatch only appears where the
        // result is used.
        @SuppressWarnings("unchecked")
        var dest = inStream.readObject() as T
        return dest
    }


    fun saveBufferToNewFile(data: ByteArray, path: String) {
        try {
            // Opening the stream truncates any existing file at path, and exceptions are printed
            // and swallowed, so the caller gets no signal of failure.
            val fileOutputStream = FileOutputStream(path)
            fileOutputStream.write(data)
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
    fun CreateNewFile(file :File,bmp:Bitmap):File?{
        // Uses a default JPEG quality of 80.
        return CreateNewFile(file,bmp,80)
    }

    /**
     * bmp生成文件
     */
    fun CreateNewFile(file :File?,bmp:Bitmap,quality:Int):File?{
        var out: FileOutputStream? = null
        try {
            // A null file throws NullPointerException here, which is caught below, and the method
            // then returns null.
            if (!file!!.exists())
                file.createNewFile()
            out = FileOutputStream(file, false)
            // quality is the JPEG quality from 0 to 100, and append set to false replaces any
            // earlier content.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
            out.flush()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A partly written file is removed on failure, but the same File is still returned, so
            // callers must check exists() rather than null.
            if (file != null && file.exists())
                file.delete()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * bytes生成文件
     */
    fun CreateNewFile(file :File?,data:ByteArray):File?{
        var out: FileOutputStream? = null
        try {
            if (!file!!.exists())
                file.createNewFile()
            out = FileOutputStream(file)
            // Writes the whole array, so an empty array leaves an empty file.
            out.write(data, 0, data.size)
            out.flush()
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (file != null && file.exists())
                file.delete()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    fun deletMyFile(filePath: String) {
        val f = File(filePath)
        try {
            if (f.exists()) {
                // The result of delete is ignored, and a path that does not exist is skipped
                // silently.
                f.delete()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
