/*
 * Search hit for a user; being Serializable, it can be put into an Intent extra or a Bundle.
 */
package com.pridatra.talk.network.model

import java.io.Serializable

class SearchUserModel : Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gender: Int = 0
}
