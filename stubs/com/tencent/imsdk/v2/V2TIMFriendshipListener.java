// Stand-in for Tencent IM's V2TIMFriendshipListener: friend, application and blacklist changes of the device user.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMFriendshipListener {
    public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {}

    public void onFriendListAdded(List<V2TIMFriendInfo> users) {}

    public void onFriendListDeleted(List<String> userList) {}

    public void onBlackListAdd(List<V2TIMFriendInfo> infoList) {}

    public void onBlackListDeleted(List<String> userList) {}
}
