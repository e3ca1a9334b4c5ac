/*
 * Checks ExpandTextView's folding at a fixed 300 px width with at most two lines. Text that fits
 * must be shown as given. A long bio must fold to two lines ending "...展开", and tapping the one
 * clickable suffix expands it to the full text with "收起" on a new line, then folds it again. Line
 * counts come from an explicit measure and layout in lines().
 */
package com.pridatra.talk.view

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpandTextViewTest {
    private val view = ExpandTextView(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The width goes to initWidth as well as the layout params, and both must match the 300
        // used when measuring.
        initWidth(300)
        maxLines = 2
        setCloseInNewLine(true)
    }

    private fun lines(): Int {
        // Exact width and unbounded height let lineCount report every line the current text needs.
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 300, view.measuredHeight)
        return view.lineCount
    }

    /**
     * single() requires exactly one ClickableSpan in the current text, the suffix, and clicks it.
     */
    private fun tapSuffix() = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(view) }

    @Test
    fun shortTextStaysWhole() {
        view.setOriginalText("你还没有向大家介绍自己喔~")
        assertEquals("你还没有向大家介绍自己喔~", view.text.toString())
    }

    @Test
    fun longTextFoldsToMaxLinesAndTheSuffixesToggleIt() {
        // 400 characters, far more than two lines at 300 px.
        val bio = "签名".repeat(200)
        view.setOriginalText(bio)
        assertTrue(view.text.toString(), view.text.endsWith("...展开"))
        assertTrue(lines() <= 2)
        tapSuffix()
        assertEquals(bio + "\n收起", view.text.toString())
        assertTrue(lines() > 2)
        tapSuffix()
        assertTrue(view.text.endsWith("...展开"))
    }
}
