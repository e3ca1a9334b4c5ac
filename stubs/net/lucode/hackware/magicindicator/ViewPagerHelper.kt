// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {
    /** Makes [magicIndicator] follow the pages of [viewPager]. */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        // Scroll-state changes are dropped; the library's bind forwards them too.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                magicIndicator.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = magicIndicator.onPageSelected(position)
        })
    }
}
