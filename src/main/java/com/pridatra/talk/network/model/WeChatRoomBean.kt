/*
 * Pairs a nullable mid string with a pass flag that is false until set.
 */
package com.pridatra.talk.network.model

class WeChatRoomBean {
    var mid: String? = null
    var pass: Boolean = false
}
