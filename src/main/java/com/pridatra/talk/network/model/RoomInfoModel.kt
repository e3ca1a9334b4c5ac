/*
 * Room details: nullable name, image, intro and pass text, a background_id and cate value, and
 * nullable lists of background and category entries.
 */
package com.pridatra.talk.network.model

class RoomInfoModel {
    var name: String? = null
    var image: String? = null
    var intro: String? = null
    var pass: String? = null
    var background_id: String? = null
    var cate: Int = 0
    var background_list: ArrayList<RoomInfoBackGroundListModel>? = null
    var cate_list: ArrayList<RoomInfoCateListModel>? = null
}
