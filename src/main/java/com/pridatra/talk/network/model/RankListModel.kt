/*
 * Ranking entry; scores and top are strings, and gender starts at 0.
 */
package com.pridatra.talk.network.model

class RankListModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var svip: String? = null
    var scores: String? = null
    var top: String? = null
    var gender: Int = 0
}
