package com.pridatra.talk.network.model

class RoomMangerListModel {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    /**
     * Null fields mean the key was absent; gender then stays 0.
     */
    var gender: Int = 0

    /**
     * Set on screen: 1 for a super admin (admin2), 2 for an admin (admin3).
     */
    var type: Int = 0
}
