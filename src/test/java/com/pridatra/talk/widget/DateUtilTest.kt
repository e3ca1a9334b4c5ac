/*
 * Checks the date helpers of the widget package: unparseable input must give 0 from stringToLong
 * and null from changetime, and a full date-time must survive the trip through stringToLong,
 * longToFormedHstr and changetime.
 */
package com.pridatra.talk.widget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilTest {
    @Test
    fun unparseableTimesGiveNoTime() {
        assertEquals(0L, stringToLong("not a date", "yyyy-MM-dd"))
        // Month 13 does not exist, so "2024-13" must be rejected rather than rolled into another
        // year.
        assertNull(changetime("2024-13"))
    }

    @Test
    fun formatsRoundTripThroughThePattern() {
        val t = stringToLong("2024-03-05 07:08:09", "yyyy-MM-dd HH:mm:ss")
        assertEquals("07:08", longToFormedHstr(t))
        // changetime must read the yyyy-MM-dd HH:mm:ss form to the same millisecond value that
        // stringToLong gives with that pattern.
        assertEquals(t, changetime("2024-03-05 07:08:09"))
    }
}
