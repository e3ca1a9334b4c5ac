/*
 * Checks that TimeUtil.getNowDate formats a Date as year-month-day; Calendar month 4 is May, so 17
 * May 2000 reads "2000-05-17".
 */
package com.pridatra.talk.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class TimeUtilTest {
    @Test
    fun birthdaysReadAsYearMonthDay() {
        assertEquals("2000-05-17", TimeUtil.getNowDate(Calendar.getInstance().apply { set(2000, 4, 17) }.time))
    }
}
