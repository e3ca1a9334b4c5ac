// Stand-in for Tencent IM's V2TIMMessage: a C2C or group message as one side sees it
// (userID is the C2C peer; nickName and faceUrl are the sender's; timestamp in seconds).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    String msgID, userID, groupID, nickName, faceUrl;
    long timestamp;
    boolean self;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    public String getMsgID() { return msgID; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public long getTimestamp() { return timestamp; }

    public boolean isSelf() { return self; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }
}
