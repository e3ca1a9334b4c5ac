/*
 * Serializable room entry; strings start null and pass starts false.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class HomePageRoomModel : Serializable {
    var mid: String? = null
    var name: String? = null
    var image: String? = null
    var pass: Boolean = false
}
