/*
 * Reports whether external storage is mounted for reading and writing; a read-only mount counts as
 * unavailable.
 */
package com.pridatra.talk.utils

import android.os.Environment

object MemoryHelper {
    fun isExternalMemoryAvailable() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
