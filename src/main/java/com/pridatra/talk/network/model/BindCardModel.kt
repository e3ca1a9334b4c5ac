package com.pridatra.talk.network.model

/**
 * type 1 is an Alipay account, 2 a bank card; 0 means none bound.
 */
class BindCardModel {
    var id: String? = null
    var cardno: String? = null
    /**
     * A missing type stays 0, the same as none bound.
     */
    var type: Int = 0
}
