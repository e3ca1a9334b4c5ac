// Stand-in for Tencent IM's V2TIMConversation: a snapshot of one C2C conversation ("c2c_" + peer id).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMConversation implements Serializable {
    String conversationID, userID, showName, faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;

    public String getConversationID() { return conversationID; }

    public String getUserID() { return userID; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return faceUrl; }

    public int getUnreadCount() { return unreadCount; }

    public V2TIMMessage getLastMessage() { return lastMessage; }
}
