/*
 * A grid view that never scrolls: it measures itself at its full content height so that a
 * scrolling parent can hold it.
 */
package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class NoneSrollGridView : GridView {

    constructor(mContext: Context) : super(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)


    // Measure with an effectively unbounded height so all items are laid out without scrolling
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting right by 2 keeps the size within the 30 bits MeasureSpec uses for sizes,
        // because the top two bits hold the mode.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }


}
