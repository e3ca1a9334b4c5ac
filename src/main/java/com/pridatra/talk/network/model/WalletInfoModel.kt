package com.pridatra.talk.network.model

/**
 * Amounts are kept as nullable Strings, so callers parse them and handle null.
 */
class WalletInfoModel {
    //分佣累计
    var fee:String? = null
    //帐户余额
    var money:String? = null
    //可提达
    var mcn_fund:String? = null
    //周收益
    var week_income:String? = null
    //月收益
    var month_income:String? = null
    //上月收益
    var ymonth_income:String? = null

}
