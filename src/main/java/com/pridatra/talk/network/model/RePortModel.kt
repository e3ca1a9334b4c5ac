/*
 * Pair of nullable id and name strings, both null by default.
 */
package com.pridatra.talk.network.model

class RePortModel {
    var id: String? = null
    var name: String? = null
}
