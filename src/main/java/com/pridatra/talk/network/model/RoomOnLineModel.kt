/*
 * Total and list are set separately, and nothing keeps them in step.
 */
package com.pridatra.talk.network.model

class RoomOnLineModel {
    var total:Int = 0
    var list:ArrayList<RoomOnLineListModel> = ArrayList()
}
