package com.pridatra.talk.base

import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    @Test
    fun tokenOutlivesARestartUntilLogout() {
        SPHelper.putStringValue(AppConfig.AUTHORIZATION, "t1")
        val session = DataManager()
        assertEquals("t1", session.mToken)
        session.loginOut()
        assertEquals("", session.mToken)
        assertEquals("", DataManager().mToken)
    }
}
