/*
 * Holds the ah code, an mcn_id and a list of association entries; ah stays -2 when the JSON leaves
 * it out.
 */
package com.pridatra.talk.network.model

import java.util.ArrayList

class AssociationModel {
    var ah: Int = -2
    var mcn_id: String? = null
    var list = ArrayList<AssociationListModel>()
}
