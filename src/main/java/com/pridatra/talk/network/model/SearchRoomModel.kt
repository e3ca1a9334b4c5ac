/*
 * Search hit with mid, name and image text and a pass flag that is false by default.
 */
package com.pridatra.talk.network.model

class SearchRoomModel {
    var mid: String? = null
    var name: String? = null
    var image: String? = null
    var pass = false
}
