package com.pridatra.talk.network.model

class SearchUserModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gender: Int = 0
}
