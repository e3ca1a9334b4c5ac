/*
 * Records an uncaught exception to a text file and then ends the process. uncaughtException writes
 * the stack trace into a string, puts the handling thread's id and the crashed thread's id before
 * it, and saves the bytes under AppConfig.PATH_CACHE_LOG. getInstance keeps a single instance
 * built with the first context passed.
 */
package com.pridatra.talk.base

import android.content.Context
import android.os.Process
import com.pridatra.talk.widget.longToString
import com.pridatra.talk.utils.FileHelper
import java.io.PrintWriter
import java.io.StringWriter

class FatExpHandler(private val mContext: Context) :
    Thread.UncaughtExceptionHandler {
    companion object {
        private var fatExpHandler: FatExpHandler? = null

        /**
         * Later calls return the existing instance and ignore their ctx argument.
         */
        fun getInstance(ctx: Context):FatExpHandler {
            if (fatExpHandler == null) {
                fatExpHandler = FatExpHandler(ctx)
            }
            return fatExpHandler!!
        }
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        //收集错误信息使用文件记录下来
        val wr = StringWriter()
        val pw = PrintWriter(wr)
        ex.printStackTrace(pw)
        pw.close()
        val str = wr.toString()
        val curThread = "Current ThreadID = " + Thread.currentThread().id + "\n"
        val excThread = "Crashed ThreadID = " + thread.id + "\n"
        // The file name uses second resolution, so two crashes within the same second produce the
        // same path.
        val filePath = "${AppConfig.PATH_CACHE_LOG}${longToString(System.currentTimeMillis(),"yyyy_MM_dd_HH_mm_ss")}.txt"
        //保存文件到Log目录
        FileHelper.saveBufferToNewFile(
            (curThread + excThread + str).toByteArray(),
            FileHelper.getAbsolutPath(filePath)
        )

        Process.killProcess(Process.myPid())
    }
}
