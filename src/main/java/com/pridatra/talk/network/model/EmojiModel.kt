/*
 * Groups the server's emote lists, mic emotes and say emotes, both empty by default.
 */
package com.pridatra.talk.network.model

import java.util.ArrayList

class EmojiModel {

    var mic_emote = ArrayList<MicEmote>()
    var say_emote = ArrayList<MicSayEmote>()
}
