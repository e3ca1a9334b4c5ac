package com.pridatra.talk.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SPHelperTest {
    @Test
    fun storedValuesAreReadBackAndMissingOnesGiveTheDefault() {
        assertTrue(SPHelper.getBooleanValue("isFist", true))
        assertEquals("", SPHelper.getStringValue("LOGIN_WAY", ""))
        SPHelper.putBooleanValue("isFist", false)
        SPHelper.putStringValue("TEENPASS", "1234")
        assertFalse(SPHelper.getBooleanValue("isFist", true))
        assertEquals("1234", SPHelper.getStringValue("TEENPASS"))
    }
}
