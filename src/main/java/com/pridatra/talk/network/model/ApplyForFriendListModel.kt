package com.pridatra.talk.network.model

/**
 * Only named as the element type of RetrofitService.applyForFriendList(); no field is read.
 */
class ApplyForFriendListModel
