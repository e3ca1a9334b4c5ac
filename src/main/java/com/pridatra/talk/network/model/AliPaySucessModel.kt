/*
 * Holds a parsed Alipay app-payment result: the response payload, its sign and its sign type.
 */
package com.pridatra.talk.network.model

class AliPaySucessModel {
    var alipay_trade_app_pay_response = AliPayResponseModel()
    var sign: String? = null
    var sign_type: String? = null
}
