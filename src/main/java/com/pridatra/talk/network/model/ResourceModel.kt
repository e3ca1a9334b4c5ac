/*
 * Holds a single nullable play string, null until it is assigned.
 */
package com.pridatra.talk.network.model

class ResourceModel {
    var play: String? = null
}
