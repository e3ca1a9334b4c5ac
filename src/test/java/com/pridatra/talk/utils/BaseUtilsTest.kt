/*
 * Checks BaseUtils' grouping of chat messages for time headers: getDayFristData must keep the
 * first message of each day and getFirstItemOfEachHour the first of each hour, where first means
 * earliest in time rather than first in the list.
 */
package com.pridatra.talk.utils

import com.pridatra.talk.network.model.ChatMessageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class BaseUtilsTest {
    private fun message(day: Int, hour: Int, minute: Int) = ChatMessageModel().apply {
        // Month 2 is March, as Calendar months start at 0; dividing by 1000 stores seconds, not
        // milliseconds.
        longTime = Calendar.getInstance().apply { set(2024, 2, day, hour, minute, 0) }.timeInMillis / 1000
    }

    @Test
    fun chatTimeHeadersGoOnTheFirstMessageOfEachDayOrHour() {
        val a = message(4, 23, 50)
        val b = message(5, 10, 20)
        val c = message(5, 10, 5)
        val d = message(5, 11, 0)
        val list = listOf(a, b, c, d)
        // Trace: a is the only message of 4 March, and c at 10:05 is the earliest of 5 March
        // though listed after b; per hour that gives a, c for the 10 o'clock pair, and d at 11:00.
        assertEquals(listOf(a, c), BaseUtils.getDayFristData(list))
        assertEquals(listOf(a, c, d), BaseUtils.getFirstItemOfEachHour(list))
    }
}
