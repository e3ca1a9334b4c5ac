/*
 * Prop gift shown by GiftAdapter; checked and mView hold on-screen state, and @Transient keeps
 * mView out of Gson.
 */
package com.pridatra.talk.network.model

import android.view.View

class GiftPropListModel {
    var prop_id: String? = null
    var image: String? = null
    var name: String? = null
    var num: String? = null
    var play: String? = null
    var page: Int? = null

    var play_type = 1

    var checked = false
    @Transient var mView: View? = null
}
