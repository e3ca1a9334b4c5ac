/*
 * Room-entry result after login: whether it passed, plus the mid and the header image.
 */
package com.pridatra.talk.network.model

class LoginRoomInfoModel {

    var pass = false
    var mid: String? = null
    var headerImg: String? = null
}
