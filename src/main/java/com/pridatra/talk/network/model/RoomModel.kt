/*
 * Room details held in one Serializable object; id and room_type are nullable Ints, the other
 * counters default to zero, and score_show defaults to true.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class RoomModel : Serializable{
    var id:Int? = null
    var room_type:Int? = null
    var hot:Int = 0
    var ah:Int = 0
    var name:String? = null
    var image:String? = null
    var upvp:Boolean = false
    var intro:String? = null
    var user_show:ArrayList<String> = ArrayList()
    var user_id:String? = null
    var follow:Boolean = false
    var mid:String? = null
    var groupid:String? = null
    var nickname:String? = null
    var cate:Int = 0
    var background:String? = null
    var background_id:String? = null
    var sys_notice:String? = null
    /**
     * Java serialization writes every element of this list too, so its element type must also be
     * Serializable.
     */
    var position:ArrayList<RoomPositionModel> = ArrayList()
    var this_user_vip:RoomUserVipModel = RoomUserVipModel()
    var this_user_dress:RoomUserDressModel = RoomUserDressModel()
    var score_show:Boolean = true
}
