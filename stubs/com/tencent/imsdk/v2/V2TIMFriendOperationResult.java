// Stand-in for Tencent IM's V2TIMFriendOperationResult: the outcome of a friendship operation on one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    String userID, resultInfo;
    int resultCode;

    public String getUserID() { return userID; }

    public int getResultCode() { return resultCode; }

    public String getResultInfo() { return resultInfo; }
}
