package com.pridatra.talk.network.model

/**
 * mid is 0 for the present entry when the room is not on the list.
 */
class RankRoomListModel {
    var name: String? = null
    var image: String? = null
    var scores: String? = null
    var top: String? = null
    /**
     * An Int here, while other room models carry mid as a String.
     */
    var mid: Int = 0
}
