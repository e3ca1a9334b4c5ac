/*
 * Entry with nullable strings; gender starts at 0 and online at false.
 */
package com.pridatra.talk.network.model

class FansModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var online: Boolean = false
}
