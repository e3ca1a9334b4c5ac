/*
 * Withdrawal info: money is nullable text, and the card list starts empty.
 */
package com.pridatra.talk.network.model

class WithdrawInfoModel {
    var money:String? = null
    var card:ArrayList<BindCardModel> = ArrayList()
}
