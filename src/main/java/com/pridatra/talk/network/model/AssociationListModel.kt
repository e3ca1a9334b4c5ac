/*
 * Plain data holder; string fields start null and number starts at 0.
 */
package com.pridatra.talk.network.model

class AssociationListModel {
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var description: String? = null
    var number: Int = 0
}
