/*
 * Payment request fields filled by Gson; every value is kept as text and stays null when its key
 * is missing from the JSON.
 */
package com.pridatra.talk.network.model

import com.google.gson.annotations.SerializedName

class WxModel {
    var orderid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    /**
     * package is a hard keyword in Kotlin, so the JSON key "package" is mapped onto the property
     * packagex.
     */
    @SerializedName("package")
    var packagex: String? = null
}
