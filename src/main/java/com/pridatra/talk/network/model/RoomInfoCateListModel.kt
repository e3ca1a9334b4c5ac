/*
 * Entry with a nullable name, an integer id starting at 0 and an isSelect flag.
 */
package com.pridatra.talk.network.model

class RoomInfoCateListModel {
    var name: String? = null
    var id: Int = 0
    var isSelect = false
}
