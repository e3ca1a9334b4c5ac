/*
 * Entry for one user: id, nickname, avatar and vip text, a gender code and a mic flag.
 */
package com.pridatra.talk.network.model

class RoomOnLineListModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var vip: String? = null
    var gender: Int = 0
    var mic: Boolean = false
}
