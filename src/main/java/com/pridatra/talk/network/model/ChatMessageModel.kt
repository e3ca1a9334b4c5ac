/*
 * Holds one chat message for display, with its sender, content, timestamp and time-label flags.
 */
package com.pridatra.talk.network.model

class ChatMessageModel {

    var msgId: String? = null
    var isSelf = false
    var faceUrl: String? = null
    var msgContent: String? = null
    var user_id: String? = null
    var longTime = 0L
    var isToday = false
    var showTime = false

    /**
     * Equality rests on msgId alone, so two messages with the same id, or both with null ids,
     * count as equal in list lookups such as contains or remove.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (obj.javaClass != this.javaClass) return false
        val temp = obj as ChatMessageModel
        return temp.msgId == msgId
    }
}
