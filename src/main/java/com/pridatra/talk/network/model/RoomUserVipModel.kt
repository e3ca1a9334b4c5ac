/*
 * Serializable so RoomModel's this_user_vip field survives Java serialization; both fields are
 * nullable.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class RoomUserVipModel : Serializable{
    var svip:String? = null//超级会员
    var mvip:String? = null//会员
}
