/*
 * Drives teen mode end to end for a signed-in user. The first-launch TeenagerFristDialog leads to
 * TeenagerModeActivity, where a password is entered twice and a mismatch is refused. While the
 * mode is on, recharging from the wallet is refused. Only the same password clears TEENPASS, and a
 * second launch must not show the prompt again.
 */
package com.pridatra.talk.jobs

import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.mine.MyWalltActivity
import com.pridatra.talk.activity.mine.TeenModeCloseActivity
import com.pridatra.talk.activity.mine.TeenModeSetPassActivity
import com.pridatra.talk.activity.mine.TeenModeSetTwoPassActivity
import com.pridatra.talk.activity.mine.TeenagerModeActivity
import com.pridatra.talk.dialog.TeenagerFristDialog
import com.pridatra.talk.fragment.MineFragment
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The first-launch prompt opens teen mode; a confirmed password turns it on, only the same password turns it off. */
class TeenModeTest : AppTest() {
    @Test
    fun firstLaunchPromptSetsPasswordAndOnlyThatPasswordClosesIt() {
        signIn()
        val main = launch() as MainActivity
        val prompt = ShadowDialog.getLatestDialog() as TeenagerFristDialog
        click(prompt.findViewById(R.id.btn_open))
        val mode = startNext() as TeenagerModeActivity
        click(mode.binding.btnOpen)
        (startNext() as TeenModeSetPassActivity).binding.verificationPass.setText("1234")
        settle()
        val confirm = startNext() as TeenModeSetTwoPassActivity
        confirm.binding.verificationPass.setText("1235")
        settle()
        assertEquals("两次输入密码不相同", toast())
        confirm.binding.verificationPass.setText("1234")
        settle()
        // A matching confirmation stores the password under TEENPASS and must also finish the
        // TeenagerModeActivity opened at the start.
        assertEquals("1234", SPHelper.getStringValue("TEENPASS"))
        assertTrue(mode.isFinishing)

        click(main.binding.reMine)
        // single() fails if MainActivity holds no MineFragment or more than one.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // While on, recharging is refused.
        click(mine.binding.reWallet)
        click((startNext() as MyWalltActivity).binding.btnRecharge)
        assertEquals("请关闭青少年模式", toast())
        click(mine.binding.reTeenager)
        val on = startNext() as TeenagerModeActivity
        assertEquals("青少年模式已开启", text(on.binding.tvHint))
        click(on.binding.btnOpen)
        val close = startNext() as TeenModeCloseActivity
        close.binding.verificationPass.setText("4321")
        settle()
        assertEquals("输入密码错误", toast())
        // After a wrong password the stored one must stay unchanged.
        assertEquals("1234", SPHelper.getStringValue("TEENPASS"))
        close.binding.verificationPass.setText("1234")
        settle()
        assertEquals("", SPHelper.getStringValue("TEENPASS"))
        assertTrue(on.isFinishing)

        // The prompt comes only once.
        ShadowDialog.reset()
        launch()
        assertFalse(ShadowDialog.getLatestDialog() is TeenagerFristDialog)
    }
}
