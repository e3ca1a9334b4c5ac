/*
 * Holds only a nullable image, null by default.
 */
package com.pridatra.talk.network.model

class MicSayEmote {
    var image: String? = null
}
