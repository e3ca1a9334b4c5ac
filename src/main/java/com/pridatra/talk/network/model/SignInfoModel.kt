/*
 * Sign-in state; score and successions are Ints, but be_score is nullable text.
 */
package com.pridatra.talk.network.model

class SignInfoModel {
    var date:String? = null
    var signday : ArrayList<SigndayModel> = ArrayList()
    var score:Int = 0
    var successions:Int = 0
    var be_score:String?=null
    var signin:Boolean = false
}
