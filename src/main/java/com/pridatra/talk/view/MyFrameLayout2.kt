/*
 * Once a positive ratio is set, the height comes from the width the parent offers and the parent's
 * height spec is ignored.
 */
package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pridatra.talk.R

/** FrameLayout whose height follows its width: width × mfl_ratio + mfl_offestY (gift cells). No ratio: as measured. */
class MyFrameLayout2 : FrameLayout {

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout2, defStyleAttr, 0)
        ratio = a.getFloat(R.styleable.MyFrameLayout2_mfl_ratio, 0f)
        // mfl_offestY is read as a dimension, so it is added in pixels.
        offsetY = a.getDimensionPixelSize(R.styleable.MyFrameLayout2_mfl_offestY, 0)
        a.recycle()
    }

    private var ratio = 0f
    private var offsetY = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero or negative ratio, the default, keeps normal FrameLayout measuring.
        if (ratio <= 0f) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, width 300 px, ratio 1.2 and offsetY 20 give an exact height of 380 px, and
        // the children are measured against it.
        val h = (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt() + offsetY
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }
}
