package com.pridatra.talk.network.model

class PkDetailModel {
    /**
     * items and match start as empty objects, so reads need no null check unless the JSON sends
     * null.
     */
    var items = PkDetailItemModel()
    var match = PkMatchModel()

    /**
     * Seconds left in the PK.
     */
    var endtime: Int = 0
}
