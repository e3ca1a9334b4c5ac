/*
 * Holds two Int values, item1 and item2, both defaulting to zero.
 */
package com.pridatra.talk.network.model

class PkMatchModel {
    var item1: Int = 0
    var item2: Int = 0
}
