/*
 * Entry with nullable mid, nickname and avatar, all null by default.
 */
package com.pridatra.talk.network.model

class FriendListModel {
    var mid: String? = null
    var nickname: String? = null
    var avatar: String? = null
}
