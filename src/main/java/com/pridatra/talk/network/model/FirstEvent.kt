/*
 * EventBus message that pairs a text and a tag with at most one payload. The payload is a room, a
 * full-screen broadcast task, unread and friend-request counts, or a backpack item with a type.
 * Each constructor sets only its own fields, and the rest keep their defaults: fresh model objects
 * for the payloads and zero for the counts and type.
 */
package com.pridatra.talk.network.model

import com.pridatra.talk.broadcastulltask.BroadcastInFullTask

class FirstEvent {

    var backPackModel: BackPackModel = BackPackModel()

    var mRoomModel: RoomModel = RoomModel()

    var mMsg: String? = null
    var mTag: String? = null

    var mBroadcastInFullTask = BroadcastInFullTask()

    var type = 0
    var unReadNum = 0
    var addFriendNum = 0

    constructor(msg: String, tag: String) {
        this.mMsg = msg
        this.mTag = tag
    }

    constructor(msg: String, tag: String, roomModel: RoomModel) {
        this.mMsg = msg
        this.mTag = tag
        this.mRoomModel = roomModel
    }

    constructor(msg: String, tag: String, broadcastInFullTask: BroadcastInFullTask) {
        this.mMsg = msg
        this.mTag = tag
        this.mBroadcastInFullTask = broadcastInFullTask
    }

    constructor(msg: String, tag: String, unreadnum: Int) {
        this.mMsg = msg
        this.mTag = tag
        this.unReadNum = unreadnum
    }

    constructor(msg: String, tag: String, unreadnum: Int,addfriendnum:Int) {
        this.mMsg = msg
        this.mTag = tag
        this.unReadNum = unreadnum
        this.addFriendNum = addfriendnum
    }

    /**
     * Leaves mMsg and mTag null; only type and backPackModel are set.
     */
    constructor(type: Int, mBackPackModel: BackPackModel) {
        this.type = type
        this.backPackModel = mBackPackModel
    }
}
