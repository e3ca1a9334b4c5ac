/*
 * Guild detail whose members sit in list, which starts empty rather than null.
 */
package com.pridatra.talk.network.model

class GuildDetailModel {
    var name: String? = null
    var image: String? = null
    var description: String? = null
    var ah: Int = 0
    var list: ArrayList<GuildDetailListModel> = ArrayList()
}
