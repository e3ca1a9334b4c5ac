/*
 * Gift panel payload: a fee string, the props on offer and the backpack items.
 */
package com.pridatra.talk.network.model

import java.util.ArrayList

class GiftModel {
    var fee: String? = null
    var prop = ArrayList<GiftPropListModel>()
    var back = ArrayList<GiftBackListModel>()
}
