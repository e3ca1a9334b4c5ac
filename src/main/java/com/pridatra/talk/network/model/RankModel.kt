/*
 * The present entry and the list start as empty objects, not null.
 */
package com.pridatra.talk.network.model

class RankModel {

    var present: RankListModel = RankListModel()
    var list: ArrayList<RankListModel> = ArrayList()

}
