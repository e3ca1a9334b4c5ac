// Stand-in for Tencent IM's V2TIMFriendInfo: a friend (or blacklisted user) with profile and add time (seconds).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendInfo implements Serializable {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    String userID;
    V2TIMUserInfo userProfile;
    long friendAddTime;

    public String getUserID() { return userID; }

    public V2TIMUserInfo getUserProfile() { return userProfile; }

    public long getFriendAddTime() { return friendAddTime; }
}
