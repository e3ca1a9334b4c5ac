/*
 * lucky may stay null while top starts empty; the Ints default to zero.
 */
package com.pridatra.talk.network.model

class SendGiftModel {
    var lucky: SendLuckyModel? = null
    var top:ArrayList<SendTopModel> = ArrayList()
    var progress: Int = 0
    var tap_interval: Int = 0

}
