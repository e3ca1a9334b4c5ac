/*
 * Record with order id, card name and number, creation time and money, all as text, plus integer
 * type and status codes.
 */
package com.pridatra.talk.network.model

class WithdrawalDetailListModel {
    var orderid: String? = null
    var card_name: String? = null
    var cardno: String? = null
    var createtime: String? = null
    var money: String? = null
    var type: Int = 0
    var status: Int = 0
}
