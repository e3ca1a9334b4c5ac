package com.pridatra.talk.roomtask;

import com.pridatra.talk.network.model.MessageBean;

/**
 * Queue entry for LineUpTaskHelp: a gift or ride effect to play in the room. The queue matches and
 * removes tasks by user_id.
 */
public class ConsumptionTask {
    /**
     * The queue matches on this, so set it before enqueueing.
     */
    public String user_id;
    private MessageBean messageBean;

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }
}
