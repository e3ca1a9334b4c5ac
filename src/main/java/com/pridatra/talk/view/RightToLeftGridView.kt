package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** GridView that fills each row from the right (the PK dialog's mirrored side). */
class RightToLeftGridView : GridView {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    init {
        // In RTL layout direction the first column sits at the right, so each row fills from the
        // right.
        layoutDirection = LAYOUT_DIRECTION_RTL
    }
}
