/*
 * Serializable gift entry with name, image and count; count is 0 by default.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class HomePageGiftModel : Serializable {
    var name: String? = null
    var image: String? = null
    var count: Int = 0
}
