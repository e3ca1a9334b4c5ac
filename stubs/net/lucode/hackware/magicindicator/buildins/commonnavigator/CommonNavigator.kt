// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator): a scrollable row of titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context) {
    /** Titles share the width equally instead of scrolling. */
    var isAdjustMode = false
    /** The strip scrolls along with the finger while swiping, not only on selection. */
    var isFollowTouch = true
    var isSmoothScroll = true
    var leftPadding = 0
    var rightPadding = 0
    /**
     * Setting the adapter alone builds nothing, and titles appear only on
     * onAttachToMagicIndicator; the library rebuilds when an adapter is set on a navigator that is
     * already attached.
     */
    var adapter: CommonNavigatorAdapter? = null

    private val scroller = HorizontalScrollView(context)
    private val titleRow = LinearLayout(context)
    private val titles = ArrayList<IPagerTitleView>()
    private var selected = -1

    /** Builds the titles and indicator from the adapter and selects the first page. */
    fun onAttachToMagicIndicator() {
        removeAllViews()
        scroller.removeAllViews()
        titleRow.removeAllViews()
        titles.clear()
        selected = -1
        val adapter = adapter ?: return
        val layer = FrameLayout(context)
        (adapter.getIndicator(context) as? View)?.let { layer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        titleRow.setPadding(leftPadding, 0, rightPadding, 0)
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            titles.add(title)
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titleRow.addView(title as View, lp)
        }
        layer.addView(titleRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scroller.isFillViewport = isAdjustMode
        scroller.isHorizontalScrollBarEnabled = false
        scroller.addView(layer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (titles.isNotEmpty()) onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        if (position == selected || position !in titles.indices) return
        if (selected in titles.indices) titles[selected].onDeselected(selected, titles.size)
        selected = position
        titles[position].onSelected(position, titles.size)
        val x = centerOf(position) - scroller.width / 2
        if (isSmoothScroll) scroller.smoothScrollTo(x, 0) else scroller.scrollTo(x, 0)
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (position + 1 !in titles.indices) return
        val n = titles.size
        if (position == selected) {
            titles[position].onLeave(position, n, positionOffset, true)
            titles[position + 1].onEnter(position + 1, n, positionOffset, true)
        } else {
            titles[position + 1].onLeave(position + 1, n, 1 - positionOffset, false)
            titles[position].onEnter(position, n, 1 - positionOffset, false)
        }
        if (isFollowTouch) {
            val x = centerOf(position) + ((centerOf(position + 1) - centerOf(position)) * positionOffset).toInt()
            scroller.scrollTo(x - scroller.width / 2, 0)
        }
    }

    private fun centerOf(index: Int): Int = (titles[index] as View).let { it.left + it.width / 2 }
}
