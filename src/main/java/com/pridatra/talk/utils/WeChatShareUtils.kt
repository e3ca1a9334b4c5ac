package com.pridatra.talk.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WeChatShareUtils {
    fun getInstance(context: Context?) = this

    /**
     * PNG bytes of bmp, the form WeChat takes a thumbnail in; needRecycle frees bmp afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG ignores the quality argument; the output is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        // Recycled only after compress; bmp must not be used again once recycled.
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
