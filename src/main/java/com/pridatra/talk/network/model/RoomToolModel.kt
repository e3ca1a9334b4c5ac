package com.pridatra.talk.network.model

/**
 * A tool button built on screen; backGround is a drawable resource id.
 */
class RoomToolModel {
    var id: Int = 0
    var name: String? = null
    /**
     * 0 is never a valid resource id, so set this before use.
     */
    var backGround: Int = 0
}
