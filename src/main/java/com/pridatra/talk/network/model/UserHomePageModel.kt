/*
 * Serializable bundle of a user, a room and a prop list; the nested models start non-null.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class UserHomePageModel:Serializable {
    var user:HomePageUserModel = HomePageUserModel()
    var room:HomePageRoomModel = HomePageRoomModel()
    var prop:ArrayList<HomePageGiftModel> = ArrayList()
}
