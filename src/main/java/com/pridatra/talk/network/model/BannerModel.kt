/*
 * Banner entry with name, image and url, all nullable and null by default.
 */
package com.pridatra.talk.network.model

class BannerModel {
    var name: String? = null
    var image: String? = null
    var url: String? = null
}
