// Stand-in for EasyFloat (com.lzf.easyfloat): a draggable view floating over an activity's content, kept under a tag.
package com.lzf.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import kotlin.math.abs

object EasyFloat {
    private const val DEFAULT_TAG = "default"
    private val floats = HashMap<String, Builder>()

    fun with(activity: Activity) = Builder(activity)

    /** Hides the float under [tag] without removing it. */
    fun hide(tag: String = DEFAULT_TAG) {
        val float = floats[tag] ?: return
        float.view.visibility = View.GONE
        float.callbacks.onHide?.invoke(float.view)
    }

    /** Removes the float under [tag] and fires its dismiss callback. */
    fun dismiss(tag: String = DEFAULT_TAG) {
        val float = floats.remove(tag) ?: return
        (float.view.parent as? ViewGroup)?.removeView(float.view)
        float.callbacks.onDismiss?.invoke()
    }

    class Builder internal constructor(private val activity: Activity) {
        internal val callbacks = FloatCallbacks.Builder()
        internal lateinit var view: View
        private var sidePattern: SidePattern? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.builder() }

        /** Adds the float over the activity's content, replacing an earlier one under the same tag. */
        fun show() {
            // This Builder has no setTag, unlike the library, so every float goes under the
            // default tag, and a second show removes the first float before adding its own; hide
            // or dismiss with any other tag finds nothing.
            dismiss(DEFAULT_TAG)
            val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
            val float = FloatView()
            LayoutInflater.from(activity).inflate(layoutId, float, true)
            float.translationX = offsetX.toFloat()
            float.translationY = offsetY.toFloat()
            content.addView(float, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity))
            view = float
            floats[DEFAULT_TAG] = this
            invokeView?.invoke(float)
            callbacks.onCreateResult?.invoke(true, null, float)
            callbacks.onShow?.invoke(float)
        }

        /** Moves with the finger once a touch has gone past the touch slop; clicks still reach the children. */
        private inner class FloatView : FrameLayout(activity) {
            private val slop = ViewConfiguration.get(activity).scaledTouchSlop
            private var lastX = 0f
            private var lastY = 0f
            private var dragging = false

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                callbacks.onTouchEvent?.invoke(this, event)
                return super.dispatchTouchEvent(event)
            }

            override fun onInterceptTouchEvent(event: MotionEvent) = track(event)

            override fun onTouchEvent(event: MotionEvent): Boolean {
                track(event)
                return true
            }

            private fun track(event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        if (dragging || abs(dx) > slop || abs(dy) > slop) {
                            dragging = true
                            translationX += dx
                            translationY += dy
                            lastX = event.rawX
                            lastY = event.rawY
                            callbacks.onDrag?.invoke(this, event)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        val parentWidth = (parent as View).width
                        if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            // The snap to the nearer edge happens at once here, while the library
                            // animates the float there.
                            x = if (x + width / 2 < parentWidth / 2) 0f else (parentWidth - width).toFloat()
                        }
                        callbacks.onDragEnd?.invoke(this)
                    }
                }
                return dragging
            }
        }
    }
}
