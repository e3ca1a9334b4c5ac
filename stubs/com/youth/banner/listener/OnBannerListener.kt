// Stand-in for the banner library's OnBannerListener (com.youth.banner.listener).
package com.youth.banner.listener

fun interface OnBannerListener {
    fun onBannerClick(position: Int)
}
