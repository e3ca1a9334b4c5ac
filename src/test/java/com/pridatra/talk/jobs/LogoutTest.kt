/*
 * Walks from Main's mine tab to settings, presses exit and confirms in the dialog, then checks
 * that login was started with FLAG_ACTIVITY_CLEAR_TASK and that the token is empty both in
 * DataManager and in the "AUTHORIZATION" preference.
 */
package com.pridatra.talk.jobs

import android.content.Intent
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.activity.mine.SetActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.fragment.MineFragment
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings → 退出登录 → confirm ends the session and opens a fresh login screen. */
class LogoutTest : AppTest() {
    @Test
    fun confirmedLogoutReturnsToLogin() {
        signIn()
        val main = launch() as MainActivity
        click(main.binding.reMine)
        // single() requires exactly one MineFragment after the tab click.
        click(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.reSet)
        val set = startNext() as SetActivity
        click(set.binding.btnExit)
        // btn_submit confirms the logout dialog; nothing is ended before this click.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", DataManager.getInstance().mToken)
        assertEquals("", SPHelper.getStringValue("AUTHORIZATION"))
    }
}
