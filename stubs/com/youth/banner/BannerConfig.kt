// Stand-in for the banner library's BannerConfig (com.youth.banner).
package com.youth.banner

object BannerConfig {
    /** Banner style: a row of dots, one per image. */
    const val CIRCLE_INDICATOR = 1
    /** Indicator gravity: centred at the bottom. */
    const val CENTER = 6
}
