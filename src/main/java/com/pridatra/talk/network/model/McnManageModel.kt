/*
 * Member entry with updatetime; strings start null and gender starts at 0.
 */
package com.pridatra.talk.network.model

class McnManageModel {
    var user_id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var mvip: String? = null
    var updatetime: String? = null
    var gender: Int = 0
}
