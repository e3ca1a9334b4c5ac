/*
 * Serializable nullable strings, so RoomModel's this_user_dress field can be written during Java
 * serialization.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class RoomUserDressModel : Serializable{
    var cdr_avatar_frame:String? = null
    var chat_frame:String? = null//聊天气泡
    var nick_color:String? = null
    var avatar_frame:String? = null
    var into_bar:String? = null
    var mic_frame:String? = null
    var mount:String? = null
}
