package com.pridatra.talk.network.model

/**
 * version is the versionCode as text; it is compared as an integer.
 */
class UpDateModel {
    /**
     * Keep it digits only; it is parsed as an integer to compare.
     */
    var version: String? = null
    var versionName: String? = null
    var content: String? = null
    var url: String? = null
    var force: Boolean = false
}
