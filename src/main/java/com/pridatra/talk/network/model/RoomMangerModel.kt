/*
 * Two lists of RoomMangerListModel, admin2 and admin3, each starting empty.
 */
package com.pridatra.talk.network.model

class RoomMangerModel {
    var admin2:ArrayList<RoomMangerListModel> = ArrayList()
    var admin3:ArrayList<RoomMangerListModel> = ArrayList()
}
