/*
 * Serializable profile whose photo list starts empty, not null; its HomePageUserPhotoModel
 * elements are Serializable too.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class HomePageUserModel : Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var avatar_frame: String? = null
    var background_image: String? = null
    var bio: String? = null
    var gender: Int = 0
    var photo: ArrayList<HomePageUserPhotoModel> = ArrayList()
}
