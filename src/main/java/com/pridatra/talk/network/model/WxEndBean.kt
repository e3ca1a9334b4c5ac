/*
 * Holds three nullable strings and an Int type defaulting to zero.
 */
package com.pridatra.talk.network.model

class WxEndBean {
    var prepayId: String? = null
    var returnKey: String? = null
    var errCode: String? = null

    var type:Int = 0
}
