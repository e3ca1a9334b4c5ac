/*
 * Checks when the two code inputs report. PasswordEditText must report each change with whether it
 * is full, at four characters. InputNumberLayout takes digits both through its input connection
 * and as key presses, and must report the code once, only when its last box is filled.
 */
package com.pridatra.talk.view.inputbox

import android.app.Application
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN and SMS code inputs report completion only once every box is filled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputBoxTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pinReportsEachChangeAndCompleteWhenFull() {
        val pin = PasswordEditText(context)
        val reports = ArrayList<Pair<String, Boolean>>()
        pin.setOnTextChangeListener { text, complete -> reports += text to complete }
        pin.append("123")
        pin.append("4")
        // The fifth digit is refused: the text stays "1234" and no report is added for it.
        pin.append("5")
        assertEquals("1234", pin.text.toString())
        pin.setText("")
        assertEquals(listOf("123" to false, "1234" to true, "" to false), reports)
    }

    @Test
    fun smsCodeIsReportedWhenTheLastBoxIsFilled() {
        val codeView = InputNumberLayout(context)
        val codes = ArrayList<String>()
        codeView.setOnInputListener { codes += it }
        val input = codeView.onCreateInputConnection(EditorInfo())
        input.commitText("12", 1)
        // Deleting one character before the cursor removes the "2", so the boxes then hold "134",
        // not yet full.
        input.deleteSurroundingText(1, 0)
        input.commitText("34", 1)
        assertEquals(emptyList<String>(), codes)
        codeView.onKeyDown(KeyEvent.KEYCODE_5, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5))
        codeView.onKeyDown(KeyEvent.KEYCODE_6, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6))
        // KEYCODE_5 fills the last box and gives the one report "1345"; KEYCODE_6 adds none.
        assertEquals(listOf("1345"), codes)
    }
}
