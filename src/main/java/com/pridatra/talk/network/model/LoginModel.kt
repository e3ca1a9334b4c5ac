/*
 * User record that DataManager holds as the session user; after loginOut it is a fresh instance
 * with every string null, gender 0, feedback false and offtime 0. RoomManager matches seats
 * against its user_id.
 */
package com.pridatra.talk.network.model

class LoginModel {
    var id: String? = null
    var user_id: String? = null
    var username: String? = null
    var token: String? = null
    var im: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var background_image: String? = null
    var bio: String? = null
    var birthday: String? = null
    var xingzuo: String? = null
    var idcard: String? = null
    var nick_color: String? = null
    var svip: String? = null
    var mvip: String? = null
    var fans: String? = null
    var rooms: String? = null
    var fee: String? = null
    var money: String? = null
    var gender: Int = 0
    var feedback: Boolean = false

    /**
     * Seconds left until a requested account cancellation takes effect; 0 when none is pending.
     */
    var offtime: Long = 0
}
