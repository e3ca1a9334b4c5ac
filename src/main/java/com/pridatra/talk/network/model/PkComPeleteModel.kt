/*
 * Result holder whose list starts empty and whose match starts at zero.
 */
package com.pridatra.talk.network.model

class PkComPeleteModel {
    var win_text: String? = null
    var match: Int = 0
    var userlist: ArrayList<PkUserModel> = ArrayList()

}
