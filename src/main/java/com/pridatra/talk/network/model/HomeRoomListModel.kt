/*
 * Room list entry; user_show starts as an empty list of strings rather than null.
 */
package com.pridatra.talk.network.model

class HomeRoomListModel {
    var mid: String? = null
    var name: String? = null
    var image: String? = null
    var state: String? = null
    var hot: Int = 0
    var pass: Boolean = false
    var user_show: ArrayList<String> = ArrayList()
}
