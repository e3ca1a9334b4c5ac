/*
 * Pairs a num string with a name; both start null.
 */
package com.pridatra.talk.network.model

class GiftNumModel {
    var num: String? = null
    var name: String? = null
}
