/*
 * Feeds synthetic touch streams into HorizontalListViewLe and MyListView laid out at 300 by 100
 * px, with adapters that build fixed-size rows. On the head strip, a tap must click the head under
 * the finger, also after a drag has scrolled the strip. On the friend list, a tap must be an item
 * click while a leftward drag opens a row's 120 px menu instead; smoothCloseMenu must shut it
 * again. Scrolls are settled by idling the main looper and calling computeScroll.
 */
package com.pridatra.talk.view

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.BaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Taps on list items become item clicks; sideways drags scroll the heads strip or open a row's menu instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListRowsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * All events share this down time, and each point is given as an offset from it.
     */
    private val t0 = SystemClock.uptimeMillis()

    /**
     * Each Triple is (action, ms after t0, x); y stays at 50, the middle of the 100 px height.
     */
    private fun touch(v: View, vararg points: Triple<Int, Long, Float>) = points.forEach { (action, t, x) ->
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + t, action, x, 50f, 0))
    }

    private fun tap(v: View, x: Float) = touch(v, Triple(MotionEvent.ACTION_DOWN, 0L, x), Triple(MotionEvent.ACTION_UP, 10L, x))

    /**
     * Leaves a full second between the last move and the up, so the release carries no fresh
     * movement to fling with.
     */
    private fun drag(v: View, from: Float, to: Float) = touch(v, Triple(MotionEvent.ACTION_DOWN, 0L, from),
        Triple(MotionEvent.ACTION_MOVE, 100L, (from + to) / 2), Triple(MotionEvent.ACTION_MOVE, 200L, to),
        Triple(MotionEvent.ACTION_UP, 1200L, to))

    private fun layout(v: View) {
        v.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        v.layout(0, 0, 300, 100)
    }

    /**
     * Returns a recycled view as it is, so item() runs only for new rows.
     */
    private fun adapter(n: Int, item: () -> View) = object : BaseAdapter() {
        override fun getCount() = n
        override fun getItem(position: Int) = position
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = convertView ?: item()
    }

    @Test
    fun onlineHeadTapClicksTheHeadUnderTheFingerAlsoAfterScrolling() {
        val heads = HorizontalListViewLe(context)
        heads.adapter = adapter(10) { View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) } }
        val clicked = ArrayList<Int>()
        heads.setOnItemClickListener { _, _, position, _ -> clicked += position }
        layout(heads)
        // Heads are 100 px wide, so x 150 falls on position 1.
        tap(heads, 150f)
        drag(heads, 250f, 50f)
        // Lays the strip out again so the children sit at their scrolled places before the next
        // tap.
        layout(heads)
        tap(heads, 150f)
        // Trace: the drag moves 200 px, so x 150 now hits content x 350, which is position 3.
        assertEquals(listOf(1, 3), clicked)
    }

    @Test
    fun friendRowTapIsAnItemClickAndASwipeOpensItsMenuUntilClosed() {
        lateinit var row: MyItemLayout
        val list = MyListView(context)
        list.adapter = adapter(1) {
            MyItemLayout(context).apply {
                addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
                // The second child is the 120 px menu behind the full-width content, so an open
                // menu means scrollX 120.
                addView(View(context), ViewGroup.LayoutParams(120, 100))
                row = this
            }
        }
        val clicked = ArrayList<Int>()
        list.setOnItemClickListener { _, _, position, _ -> clicked += position }
        layout(list)
        tap(list, 150f)
        // A 150 px leftward drag, more than the menu's 120.
        drag(list, 250f, 100f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Idling lets the scroller finish, and computeScroll applies its final offset to scrollX.
        row.computeScroll()
        // Only the tap counts; the drag must not also fire an item click.
        assertEquals(listOf(0), clicked)
        assertEquals(120, row.scrollX)
        row.smoothCloseMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.computeScroll()
        assertEquals(0, row.scrollX)
    }
}
