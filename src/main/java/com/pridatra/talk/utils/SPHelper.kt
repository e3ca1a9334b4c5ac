package com.pridatra.talk.utils

import android.content.Context
import com.pridatra.talk.base.App

/**
 * The app's settings and small saved values (one SharedPreferences file), usable without a Context.
 */
object SPHelper {
    /**
     * Fetched on every use, so App.appContext must be set before any call.
     */
    private val sp get() = App.appContext.getSharedPreferences("talk", Context.MODE_PRIVATE)

    fun getStringValue(key: String, default: String = ""): String? = sp.getString(key, default)

    /**
     * apply writes in the background; a read right after still sees the new value.
     */
    fun putStringValue(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getBooleanValue(key: String, default: Boolean = false) = sp.getBoolean(key, default)

    fun putBooleanValue(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
