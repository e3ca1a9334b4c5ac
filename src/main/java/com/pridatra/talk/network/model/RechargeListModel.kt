/*
 * One recharge order row; fee and coin stay nullable text, so callers must parse the amounts.
 */
package com.pridatra.talk.network.model

class RechargeListModel {
    var id:String? = null
    var orderid:String? = null
    var fee:String? = null
    var coin:String? = null
    var status:Int = -1// -1待支付 0已支付
    var pay_type:Int = 0// 支付类型
    var paytime:String? = null// 支付成功时间 String
    var paytime_at:String? = null// 创建订单时间
}
