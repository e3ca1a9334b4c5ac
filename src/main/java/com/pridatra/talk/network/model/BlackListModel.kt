/*
 * Blacklisted user entry; string fields start null and gender starts at 0.
 */
package com.pridatra.talk.network.model

class BlackListModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var username: String? = null
    var vip: String? = null
    var gender: Int = 0
}
