/*
 * Lets the pager wrap its content: unless the height spec is EXACTLY, each child page is measured
 * at the pager's width spec with unbounded height, and the tallest height is passed on as an exact
 * spec to ViewPager's own measuring. With no children, that height is 0.
 */
package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** ViewPager that, unless its height is exact, is as tall as its tallest page (gift pages). */
class MyViewPager : ViewPager {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var max = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Only pages that are children at measure time are counted.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                max = maxOf(max, child.measuredHeight)
            }
            heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
