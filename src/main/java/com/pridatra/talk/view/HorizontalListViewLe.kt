/*
 * The scroll position lives in nextX (target) and currentX (applied). Gestures and the Scroller
 * only change nextX and request a layout; onLayout does the real work. It shifts firstLeft by the
 * scroll delta, sends children that left either edge to scrap by view type, fills gaps on the
 * right and then on the left from the adapter, and places the children. maxX stays Int.MAX_VALUE
 * until the last item has been laid out. Any data change or new adapter resets everything to the
 * start.
 */
package com.pridatra.talk.view

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.Scroller
import com.pridatra.talk.R

/**
 * ListView laid out in a row: adapter items side by side, dividerWidth apart (android:divider drawn
 * between them), scrolled and flung sideways; a tap on an item is an item click. Only the items in
 * view are attached; the ones leaving it are handed back to getView as convertView.
 */
class HorizontalListViewLe : AdapterView<ListAdapter> {

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalListViewLe, defStyleAttr, 0)
        divider = a.getDrawable(R.styleable.HorizontalListViewLe_android_divider)
        // The divider width falls back to the divider's own width, or to 0 when there is no
        // divider.
        dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListViewLe_dividerWidth, divider?.intrinsicWidth ?: 0)
        a.recycle()
    }

    private var divider: Drawable? = null
    private var dividerWidth = 0
    private var listAdapter: ListAdapter? = null
    private var firstPosition = 0
    private var firstLeft = 0
    private var currentX = 0
    private var nextX = 0
    private var maxX = Int.MAX_VALUE
    /**
     * Detached views, grouped by item view type, waiting to be reused as convertView.
     */
    private val scrap = HashMap<Int, ArrayDeque<View>>()
    private val scroller = Scroller(context)
    private val observer = object : DataSetObserver() {
        override fun onChanged() = reset()
        override fun onInvalidated() = reset()
    }
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Touching stops a running fling; returning true lets the detector see the rest of the
            // gesture.
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Keeps the parent, e.g. a vertical list, from taking over a sideways drag.
            parent?.requestDisallowInterceptTouchEvent(true)
            // distanceX is positive when the finger moves left, which raises the offset and moves
            // content left.
            nextX += distanceX.toInt()
            requestLayout()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Negated because a leftward swipe has negative velocityX but must increase the
            // offset; the fling is bounded to [0, maxX].
            scroller.fling(nextX, 0, -velocityX.toInt(), 0, 0, maxX, 0, 0)
            requestLayout()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // The child is found by x only; taps in a divider gap hit no item.
                if (e.x >= child.left && e.x < child.right) {
                    performItemClick(child, firstPosition + i, listAdapter!!.getItemId(firstPosition + i))
                    break
                }
            }
            return true
        }
    })

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        listAdapter?.unregisterDataSetObserver(observer)
        listAdapter = adapter
        adapter?.registerDataSetObserver(observer)
        reset()
    }

    override fun getSelectedView(): View? = null

    override fun setSelection(position: Int) {}

    private fun reset() {
        scroller.forceFinished(true)
        currentX = 0
        nextX = 0
        firstPosition = 0
        firstLeft = paddingLeft
        maxX = Int.MAX_VALUE
        removeAllViewsInLayout()
        scrap.clear()
        requestLayout()
    }

    /**
     * The gesture detector sees every event first; the non-short-circuit or makes sure super still
     * runs, so children get touches too.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = gestures.onTouchEvent(ev) or super.dispatchTouchEvent(ev)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val a = listAdapter
        // Without an exact height, the row becomes as tall as item 0 plus padding. Item 0 is
        // measured with a throwaway view.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && a != null && a.count > 0) {
            val child = a.getView(0, null, this)
            measure(child)
            setMeasuredDimension(measuredWidth, resolveSize(child.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec))
        }
    }

    private fun measure(child: View) {
        val lp = child.layoutParams ?: generateDefaultLayoutParams()
        // Width is exact for a positive layout width, otherwise unconstrained. Height is exact for
        // a positive layout height, otherwise at most the inner height once the view has one;
        // match_parent and wrap_content both take this second path.
        child.measure(if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            if (lp.height > 0) MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(maxOf(0, height - paddingTop - paddingBottom), if (height > 0) MeasureSpec.AT_MOST else MeasureSpec.UNSPECIFIED))
    }

    private fun obtain(position: Int, index: Int): View {
        val a = listAdapter!!
        val child = a.getView(position, scrap[a.getItemViewType(position)]?.removeFirstOrNull(), this)
        // Index -1 appends at the right end, and index 0 inserts at the left.
        addViewInLayout(child, index, child.layoutParams ?: generateDefaultLayoutParams(), true)
        measure(child)
        return child
    }

    private fun recycle(index: Int) {
        val a = listAdapter!!
        // The view type is that of the adapter position the child shows, firstPosition + index.
        scrap.getOrPut(a.getItemViewType(firstPosition + index)) { ArrayDeque() }.add(getChildAt(index))
        removeViewInLayout(getChildAt(index))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val a = listAdapter ?: return
        // A running fling drives the offset.
        if (scroller.computeScrollOffset()) nextX = scroller.currX
        // Clamps into [0, maxX] and stops an overshooting fling, e.g. nextX -30 becomes 0.
        if (nextX < 0 || nextX > maxX) {
            nextX = nextX.coerceIn(0, maxOf(0, maxX))
            scroller.forceFinished(true)
        }
        // Applies the scroll delta: raising nextX by 20 moves firstLeft 20 px left.
        firstLeft += currentX - nextX
        currentX = nextX
        // Recycles children now wholly past the left edge, advancing firstPosition past each one.
        while (childCount > 0 && firstLeft + getChildAt(0).measuredWidth <= 0) {
            firstLeft += getChildAt(0).measuredWidth + dividerWidth
            recycle(0)
            firstPosition++
        }
        var x = firstLeft
        var i = 0
        // Keeps the children that start before the right edge; the loop below recycles the rest.
        while (i < childCount && x < width) x += getChildAt(i++).measuredWidth + dividerWidth
        while (childCount > i) recycle(childCount - 1)
        var position = firstPosition + childCount
        while (x < width && position < a.count) x += obtain(position++, -1).measuredWidth + dividerWidth
        // After the last item, maxX is the offset at which its right edge meets the right padding.
        // For example, currentX 0, x 1010, divider 10, width 800 and paddingRight 0 give 200.
        if (position == a.count) maxX = maxOf(0, currentX + x - dividerWidth - width + paddingRight)
        // Fills any gap on the left, e.g. after scrolling back, by inserting earlier items at
        // index 0.
        while (firstLeft > 0 && firstPosition > 0) firstLeft -= obtain(--firstPosition, 0).measuredWidth + dividerWidth
        x = firstLeft
        for (c in 0 until childCount) {
            val child = getChildAt(c)
            // Children are top-aligned just inside the top padding.
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth + dividerWidth
        }
        // Posts another pass while a fling runs, or to clamp an offset beyond a newly found maxX.
        if (!scroller.isFinished || currentX > maxX) post { requestLayout() }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val d = divider ?: return
        // Draws dividers only between children, each in the gap to a child's right.
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            d.setBounds(child.right, child.top, child.right + dividerWidth, child.bottom)
            d.draw(canvas)
        }
    }

    /**
     * A fading edge shows only while there is more to scroll in that direction.
     */
    override fun getLeftFadingEdgeStrength() = if (currentX > 0) 1f else 0f

    override fun getRightFadingEdgeStrength() = if (currentX < maxX) 1f else 0f
}
