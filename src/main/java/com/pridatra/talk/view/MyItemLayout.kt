/*
 * Builds a row whose content view spans the full width while the other children sit edge to edge
 * beyond its right side, and reveals them by changing scrollX rather than by moving any child.
 * onInterceptTouchEvent and onTouchEvent both feed every event through track(), which shares
 * downX, downY, lastX and dragging between them, so a horizontal drag is taken away from the
 * children and from the parent list once it passes the touch slop. After release, an OverScroller
 * animates scrollX and computeScroll copies its position into scrollTo on each frame.
 */
package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.OverScroller
import kotlin.math.abs

/**
 * List row with a swipe menu: the first child fills the row, the others (the menu buttons) sit to
 * its right. Dragging left reveals them; on release the row opens fully if past half the menu,
 * else closes. smoothCloseMenu() slides it shut.
 */
class MyItemLayout : ViewGroup {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * The sum covers children 1 and up, so a row with only its content child has a menu width of 0
     * and cannot scroll open.
     */
    private fun menuWidth() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val h = content.measuredHeight
        for (i in 1 until childCount) {
            // Menu buttons keep their own width because the width is UNSPECIFIED, but are forced
            // to exactly the content's height, so they match the row.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }
        // The row's height is always the content's height, whatever heightMeasureSpec allows.
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The content takes the row's full width, so the menu starts at x = width and stays
            // off screen while scrollX is 0. Example: a width of 1080 and two 200 px buttons give
            // 0..1080, 1080..1280 and 1280..1480, and a menuWidth() of 400.
            val w = if (i == 0) width else child.measuredWidth
            child.layout(x, 0, x + w, child.measuredHeight)
            x += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        // This returns true only after track() has seen a horizontal drag, so until then taps and
        // presses still reach the children.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Read before track() runs, because track() sets dragging and lastX on the first MOVE past
        // the slop; that MOVE therefore scrolls nothing and the row does not jump by the slop
        // distance.
        val wasDragging = dragging
        track(ev)
        when (ev.actionMasked) {
            // Moving the finger left raises scrollX, clamped to 0..menuWidth(). Example: scrollX
            // 100, lastX 500 and ev.x 460 give 140.
            MotionEvent.ACTION_MOVE -> if (wasDragging) scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth()), 0)
            MotionEvent.ACTION_UP -> when {
                // With menuWidth() 400, a release at scrollX 201 opens to 400 and one at 200
                // closes to 0, since the test is strictly greater.
                wasDragging -> smoothScrollTo(if (scrollX > menuWidth() / 2) menuWidth() else 0)
                // A tap on an open row closes it instead of producing an item click.
                scrollX > 0 -> smoothCloseMenu()
                else -> click()
            }
            MotionEvent.ACTION_CANCEL -> smoothScrollTo(if (scrollX > menuWidth() / 2) menuWidth() else 0)
        }
        lastX = ev.x
        // Returning true for every event, DOWN included, keeps the rest of the gesture coming to
        // this row.
        return true
    }

    // The row takes the touch to see swipes, so a tap is passed on as the list's item click.
    private fun click() {
        // Outside an AdapterView the tap becomes this view's own click.
        val list = parent as? AdapterView<*>
        if (list == null) {
            performClick()
            return
        }
        // When the list cannot map this view to a position, the tap is dropped.
        val position = list.getPositionForView(this)
        if (position != AdapterView.INVALID_POSITION) list.performItemClick(this, position, list.getItemIdAtPosition(position))
    }

    private fun track(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastX = ev.x; dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // The drag must be longer than the slop and more horizontal than vertical. Once
                // set, dragging stays true until the next DOWN.
                if (!dragging && dx > touchSlop && dx > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    // Stops the list from intercepting the rest of the gesture, so a vertical
                    // wobble cannot turn the swipe into list scrolling.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }

    fun smoothCloseMenu() = smoothScrollTo(0)

    private fun smoothScrollTo(x: Int) {
        // The animation runs 250 ms from the current scrollX; the delta is negative when closing.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
    }

    /**
     * Called while drawing. It keeps requesting frames until the scroller reports that it has
     * finished.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
