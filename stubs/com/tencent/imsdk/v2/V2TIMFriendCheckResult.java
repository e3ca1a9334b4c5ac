// Stand-in for Tencent IM's V2TIMFriendCheckResult: relation with one user
// (resultType 0 none, 1 in my list, 2 in theirs, 3 both ways).
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    String userID;
    int resultCode, resultType;

    public String getUserID() { return userID; }

    public int getResultCode() { return resultCode; }

    public int getResultType() { return resultType; }
}
