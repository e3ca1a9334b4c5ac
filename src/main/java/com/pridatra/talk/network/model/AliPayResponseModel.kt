/*
 * Plain holder with one nullable field, out_trade_no, null by default.
 */
package com.pridatra.talk.network.model

class AliPayResponseModel {
    var out_trade_no: String? = null
}
