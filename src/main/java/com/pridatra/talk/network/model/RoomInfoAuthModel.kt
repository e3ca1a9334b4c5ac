/*
 * A pair of nullable strings, at and uesr_id, both null until set.
 */
package com.pridatra.talk.network.model

class RoomInfoAuthModel {
    var at:String? = null
    var uesr_id:String? = null
}
