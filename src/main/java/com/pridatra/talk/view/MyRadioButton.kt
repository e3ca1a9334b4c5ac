package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Clickable cover of a gift cell; doChecked(true) puts it in state_checked, so its background selector marks the gift. */
class MyRadioButton : View {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    private var checked = false

    fun doChecked(checked: Boolean) {
        // Only a real change rebuilds the drawable state.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        return if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked)) else state
    }
}
