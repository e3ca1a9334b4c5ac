package com.pridatra.talk.network.model

/**
 * A full-server gift broadcast as sent in a group text message; send and get are the giver and
 * the receiver.
 */
class BroadcastInFullModel {
    var method: String? = null
    var msgId: String? = null
    var mid: String? = null
    var room_name: String? = null
    var name: String? = null
    var image: String? = null
    var number: String? = null
    var pass: Boolean = false
    /**
     * send and get start as empty User objects, but an explicit JSON null replaces them with null.
     */
    var send = User()
    var get = User()

    class User {
        var nickname: String? = null
    }
}
