/*
 * While the floating window is dragged, shows the activity's remove area as a drop target.
 */
package com.pridatra.talk.activity

import android.view.MotionEvent
import android.view.View

class FloatDragCallback(val activity: MainActivity) : (View, MotionEvent) -> Unit {
    override fun invoke(p1: View, p2: MotionEvent) {
        activity.binding.reRemove.visibility = View.VISIBLE

    }
}
