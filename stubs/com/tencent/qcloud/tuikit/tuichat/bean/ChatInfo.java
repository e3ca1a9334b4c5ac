// Stand-in for TUIKit's ChatInfo: the peer of a chat page.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }
}
