/*
 * Sets the text view up for an endless single-line marquee and reports itself as always focused,
 * so the scrolling never stops.
 */
package com.pridatra.talk.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/** Single-line TextView whose text always scrolls as a marquee, focused or not. */
class MarqueeMustView : TextView {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    /**
     * TextView runs a marquee only while focused or selected. Reporting focus keeps it scrolling
     * without taking real focus from other views.
     */
    override fun isFocused(): Boolean = true
}
