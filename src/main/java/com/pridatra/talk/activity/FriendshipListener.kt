/*
 * Receives friend-list, friend-application and blacklist change events from the Tencent IM SDK;
 * every override has an empty body, so none of these events triggers any action.
 */
package com.pridatra.talk.activity

import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener

class FriendshipListener : V2TIMFriendshipListener() {
    override fun onFriendApplicationListAdded(applicationList: MutableList<V2TIMFriendApplication>) {

    }

    override fun onFriendListAdded(users: MutableList<V2TIMFriendInfo>) {

    }

    override fun onBlackListAdd(timBlackListInfoList: MutableList<V2TIMFriendInfo>?) {

    }

    override fun onBlackListDeleted(userList: MutableList<String>?) {

    }
}
