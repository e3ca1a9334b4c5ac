package com.pridatra.talk.activity

import android.view.MotionEvent
import android.view.View

/**
 * No-op handler for touch events on the floating window.
 */
object FloatTouchEventCallback : (View, MotionEvent) -> Unit {
    override fun invoke(p1: View, p2: MotionEvent) {

    }
}
