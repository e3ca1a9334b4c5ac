/*
 * Checks the character counter TextNumUtil.initTextNum attaches to an EditText: with a length
 * filter it must show count/limit, and without one the bare count.
 */
package com.pridatra.talk.utils

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextNumUtilTest {
    @Test
    fun counterFollowsTheTextAgainstItsLimit() {
        val context = RuntimeEnvironment.getApplication()
        val limited = EditText(context).apply { filters = arrayOf(InputFilter.LengthFilter(20)) }
        val open = EditText(context)
        val limitedCount = TextView(context)
        val openCount = TextView(context)
        // Both counters are wired before any text is set, so they must follow the later setText
        // calls.
        TextNumUtil.initTextNum(context, limited, limitedCount)
        TextNumUtil.initTextNum(context, open, openCount)
        limited.setText("hello")
        open.setText("hi")
        // Trace: "hello" is 5 against the filter's 20, giving "5/20"; "hi" with no filter gives
        // just "2".
        assertEquals("5/20", limitedCount.text.toString())
        assertEquals("2", openCount.text.toString())
    }
}
