/*
 * Entry with id and image strings plus an isSelect flag that starts false.
 */
package com.pridatra.talk.network.model

class RoomInfoBackGroundListModel {
    var id: String? = null
    var image: String? = null
    var isSelect = false
}
