/*
 * Same shape as RankModel, with RankRoomListModel for the present entry and list entries.
 */
package com.pridatra.talk.network.model

class RankRoomModel {

    var present: RankRoomListModel = RankRoomListModel()
    var list: ArrayList<RankRoomListModel> = ArrayList()

}
