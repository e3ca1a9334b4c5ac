/*
 * Search results are split into user and room lists, both starting empty.
 */
package com.pridatra.talk.network.model

class SearchModel {
    var user:ArrayList<SearchUserModel> = ArrayList()
    var room:ArrayList<SearchRoomModel> = ArrayList()
}
