/*
 * Home screen payload: banner entries and the recommended room list, both empty by default.
 */
package com.pridatra.talk.network.model

import java.util.ArrayList

class HomeDataModel {

    var banner = ArrayList<BannerModel>()

    var recommended = ArrayList<HomeRoomListModel>()
}
