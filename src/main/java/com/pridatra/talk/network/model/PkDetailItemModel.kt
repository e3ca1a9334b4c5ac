/*
 * Pairs two PkUserModel lists, item1 and item2, both initially empty.
 */
package com.pridatra.talk.network.model

class PkDetailItemModel {
    var item1: ArrayList<PkUserModel> = ArrayList()
    var item2: ArrayList<PkUserModel> = ArrayList()


}
