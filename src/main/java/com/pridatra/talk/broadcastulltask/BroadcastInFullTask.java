/*
 * Pairs a message id with the BroadcastInFullModel payload it carries; LineUpTaskHelp queues these
 * objects and finds or removes them by comparing msgId, never the payload.
 */
package com.pridatra.talk.broadcastulltask;

import com.pridatra.talk.network.model.BroadcastInFullModel;

public class BroadcastInFullTask {
    public String msgId;
    private BroadcastInFullModel messageBean;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    //    具体数据
    public BroadcastInFullModel getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(BroadcastInFullModel messageBean) {
        this.messageBean = messageBean;
    }
}
