// Stand-in for Tencent IM's V2TIMFriendAddApplication: a request to add a user as friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) { this.userID = userID; }

    public String getUserID() { return userID; }

    public int getAddType() { return addType; }

    public void setAddType(int addType) { this.addType = addType; }
}
