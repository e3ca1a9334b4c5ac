/*
 * Emote with nullable name and image, both null by default.
 */
package com.pridatra.talk.network.model

class MicEmote {
    var name: String? = null
    var image: String? = null
}
