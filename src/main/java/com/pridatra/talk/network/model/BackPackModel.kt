package com.pridatra.talk.network.model

/**
 * eq is 1 for the item worn now; preview is set on screen for the item tapped, not sent by the
 * server.
 */
class BackPackModel {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var play: String? = null
    var exptime: String? = null
    /**
     * num and exptime arrive as strings, so arithmetic on them needs parsing first.
     */
    var num: String? = null
    var type: Int = 0
    var eq: Int = 0
    var preview: Int = 0
}
