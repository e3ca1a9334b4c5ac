/*
 * Entry with id, nickname, avatar and username text plus an integer gender code.
 */
package com.pridatra.talk.network.model

class UserBlackListModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var username: String? = null
    var gender: Int = 0
}
