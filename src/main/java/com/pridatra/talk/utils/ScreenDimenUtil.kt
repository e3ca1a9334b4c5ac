/*
 * Each getter reads the system display metrics anew on every access; no value is cached.
 */
package com.pridatra.talk.utils

import android.content.res.Resources

/**
 * Screen size in pixels.
 */
object ScreenDimenUtil {
    /**
     * Returns the object itself, so calls through getInstance reach the same values as direct
     * access.
     */
    fun getInstance() = this

    val screenWdith get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight get() = Resources.getSystem().displayMetrics.heightPixels
}
