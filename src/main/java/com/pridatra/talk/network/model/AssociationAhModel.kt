/*
 * Carries two boolean flags, mc and ms, which stay false unless the server sets them.
 */
package com.pridatra.talk.network.model

class AssociationAhModel {
    var mc: Boolean = false
    var ms: Boolean = false
}
