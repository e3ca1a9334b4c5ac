/*
 * Nullable mid, name, image and hot strings; live and pass both start false.
 */
package com.pridatra.talk.network.model

class ConcernModel {
    var mid: String? = null
    var name: String? = null
    var image: String? = null
    var hot: String? = null
    var live: Boolean = false
    var pass: Boolean = false
}
