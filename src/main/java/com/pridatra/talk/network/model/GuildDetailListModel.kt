/*
 * Guild member entry; strings start null, and gender and ah start at 0.
 */
package com.pridatra.talk.network.model

class GuildDetailListModel {
    var user_id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var ah: Int = 0
}
