// Stand-in for EasyFloat's FloatCallbacks (com.lzf.easyfloat.interfaces).
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    /** Collects the handlers a float fires. */
    class Builder {
        internal var onCreateResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var onShow: ((View) -> Unit)? = null
        internal var onHide: ((View) -> Unit)? = null
        internal var onDismiss: (() -> Unit)? = null
        internal var onTouchEvent: ((View, MotionEvent) -> Unit)? = null
        internal var onDrag: ((View, MotionEvent) -> Unit)? = null
        internal var onDragEnd: ((View) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) { onCreateResult = action }
        fun show(action: (View) -> Unit) { onShow = action }
        fun hide(action: (View) -> Unit) { onHide = action }
        fun dismiss(action: () -> Unit) { onDismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { onTouchEvent = action }
        fun drag(action: (View, MotionEvent) -> Unit) { onDrag = action }
        fun dragEnd(action: (View) -> Unit) { onDragEnd = action }
    }
}
