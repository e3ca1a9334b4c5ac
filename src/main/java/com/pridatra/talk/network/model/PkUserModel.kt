/*
 * Holds a PK user's avatar and avatar_frame, both nullable.
 */
package com.pridatra.talk.network.model

class PkUserModel {
    var avatar: String? = null
    var avatar_frame: String? = null
}
