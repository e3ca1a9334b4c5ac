package com.pridatra.talk.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.pridatra.talk.network.model.ChatMessageModel
import com.pridatra.talk.widget.dateToString
import java.io.File
import java.util.Date

object BaseUtils {
    /**
     * Base64 of the bytes behind uri, as the upload endpoints take images; "" when there is none.
     */
    fun convertUriToBase64(context: Context?, uri: Uri?): String {
        // A null context, uri or stream gives ""; read errors still throw.
        val bytes = context?.contentResolver?.openInputStream(uri ?: return "")?.use { it.readBytes() } ?: return ""
        // NO_WRAP keeps the output on one line, with no newlines.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun file2Base64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /**
     * The earliest message of each calendar day (longTime is in seconds).
     */
    fun getDayFristData(list: List<ChatMessageModel>) = firstOfEach(list, "yyyyMMdd")

    /**
     * The earliest message of each hour.
     */
    fun getFirstItemOfEachHour(list: List<ChatMessageModel>) = firstOfEach(list, "yyyyMMddHH")

    private fun firstOfEach(list: List<ChatMessageModel>, period: String) =
        list.groupBy { dateToString(Date(it.longTime * 1000), period) }.values.map { g -> g.minBy { it.longTime } }
}
