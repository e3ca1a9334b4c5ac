/*
 * Serializable, so an instance can be put whole into an Intent or Bundle; string fields start
 * null, gender and room_ah start at 0, and mic and is_sound start false.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class BusinessCardModel : Serializable {
    var id: String? = null
    var pid: String? = null
    var username: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var avatar_frame: String? = null
    var nick_color: String? = null
    var bio: String? = null
    var fans: String? = null
    var age: String? = null
    var svip: String? = null
    var mvip: String? = null
    var gender: Int = 0
    var room_ah: Int = 0
    var mic: Boolean = false
    var is_sound: Boolean = false
}
