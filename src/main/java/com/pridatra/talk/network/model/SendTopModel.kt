/*
 * Holds a nickname, an avatar, a float progress and a seconds count; tap_bonus starts as an empty
 * list, never null.
 */
package com.pridatra.talk.network.model

class SendTopModel {
    var nickname: String? = null
    var avatar: String? = null
    var progress: Float = 0f
    var seconds: Int = 0
    var tap_bonus: ArrayList<String> = ArrayList()
}
