// Stand-in for Tencent IM's V2TIMMessageManager: C2C message history from IMService.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    /** Up to count messages older than lastMsg (the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMService.call(callback, () -> IMService.history(IMService.me(), userID, count, lastMsg));
    }
}
