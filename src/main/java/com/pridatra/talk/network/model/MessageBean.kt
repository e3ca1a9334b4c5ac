/*
 * Plain mutable bean whose fields are all nullable Strings defaulting to null, so any field that
 * is never set stays null.
 */
package com.pridatra.talk.network.model

class MessageBean {
    //用户发送过来的消息数据
    var type:String? = null
    var img:String? = null
    var name:String? = null
    var userid:String? = null
    var headimg:String? = null
    var color:String? = null
    var msg:String? = null
    var gifturl:String? = null
    var giftname:String? = null
    var giftid:String? = null
    var emojirandom:String? = null
    var emojigif:String? = null
    var emojiid:String? = null
    /**
     * Counts such as this are held as text, so callers must parse them and handle null or
     * non-numeric values.
     */
    var number:String? = null
    var continuehit:String? = null
    var entereffect:String? = null
    var receiveimg:String? = null
    var receiveid:String? = null
    var receivename:String? = null
    var pid:String? = null
    var sendcolor:String? = null
    var receivecolor:String? = null
    var playtype:String? = null
    var rideUrl:String? = null

    var senderbadge:String? = null
    var receivebadge:String? = null

}
