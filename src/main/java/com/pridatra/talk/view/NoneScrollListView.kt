package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

/** ListView version of NoneSrollGridView: as tall as all its rows, for lists inside a scrolling parent. */
class NoneScrollListView : ListView {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size a MeasureSpec holds (its top two bits carry the mode)
        // makes ListView measure every row. Its height is then their sum.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
