// Stand-in for Tencent IM's V2TIMConversationManager: the device user's C2C conversations in IMService.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    public void addConversationListener(V2TIMConversationListener listener) { IMService.add(IMService.convListeners, listener); }

    public void removeConversationListener(V2TIMConversationListener listener) { IMService.convListeners.remove(listener); }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMService.call(callback, () -> {
            List<V2TIMConversation> all = IMService.conversations(IMService.me());
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size()), to = (int) Math.min((long) from + count, all.size());
            V2TIMConversationResult r = new V2TIMConversationResult();
            r.conversationList = new ArrayList<>(all.subList(from, to));
            r.nextSeq = to;
            r.finished = to == all.size();
            return r;
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        IMService.call(callback, () -> IMService.totalUnread(IMService.me()));
    }

    /** An empty conversationID clears every conversation. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        // Timestamp and sequence are ignored here, so all unread is cleared; in Tencent's SDK
        // nonzero values limit what is cleared.
        IMService.call(callback, () -> IMService.clearUnread(IMService.me(), conversationID));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        IMService.call(callback, () -> IMService.deleteConversation(IMService.me(), conversationID));
    }
}
