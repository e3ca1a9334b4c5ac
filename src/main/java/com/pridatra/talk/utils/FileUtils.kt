package com.pridatra.talk.utils

import android.content.Context
import java.io.File
import java.net.URL

object FileUtils {
    /**
     * Copies the bundled asset assetName to destDir/assetName, replacing an earlier copy.
     */
    fun copyAssetsToSdcard(context: Context, destDir: String, assetName: String) {
        File(destDir).mkdirs()
        context.assets.open(assetName).use { input -> File(destDir, assetName).outputStream().use { input.copyTo(it) } }
    }

    /**
     * Downloads url into saveDir/fileName on the calling thread; failures are thrown.
     */
    fun downloadFile(url: String?, saveDir: String, fileName: String) {
        File(saveDir).mkdirs()
        // The copy goes to a temporary file that takes the name only once it is complete.
        val part = File(saveDir, "$fileName.tmp")
        URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(File(saveDir, fileName))
    }

    /**
     * Same download for callers without their own error handling: a failure is only printed, and
     * leaves saveDir/fileName as it was.
     */
    fun downloadFileTwo(url: String?, saveDir: String, fileName: String) {
        try {
            downloadFile(url, saveDir, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
