/*
 * Tests the settings screens reached from the Mine tab: feedback, changing the bound mobile,
 * account cancellation and the personal blacklist. settings() signs a user in and opens the
 * settings activity, and each test then follows one screen's flow through its buttons. Every test
 * ends by checking the server's view of the user, and the blacklist test also checks the locally
 * stored list.
 */
package com.pridatra.talk.jobs

import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.AlterPhoneActivity
import com.pridatra.talk.activity.mine.CancelAccountActivity
import com.pridatra.talk.activity.mine.SetActivity
import com.pridatra.talk.activity.mine.UserBlackListActivity
import com.pridatra.talk.activity.mine.UserFeedbackActivity
import com.pridatra.talk.activity.mine.UserFeedbackSucceedActivity
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feedback, bind/change mobile, account cancellation, personal blacklist. */
class AccountSettingsTest : AccountBase() {
    private fun settings(mobile: String = newMobile()) = open(mine(mobile).reSet) as SetActivity

    /** A first feedback is sent and shows the thank-you page; Mine then opens the already-sent page. */
    @Test
    fun feedbackIsSentOnce() {
        // Feedback is opened straight from the Mine binding, not from settings.
        val b = mine()
        val f = open(b.llUserfeedback) as UserFeedbackActivity
        // Submitting with neither text nor image is refused first. Only after that is a
        // description entered.
        click(f.binding.btnExit)
        assertEquals("请输入描述或上传图片", toast())
        f.binding.etIntro.setText("房间列表加载慢")
        click(f.binding.btnExit)
        assertEquals("感谢您的反馈!!", toast())
        assertTrue(startNext() is UserFeedbackSucceedActivity)
        // After the feedback is sent, the user info's feedback flag reads false.
        assertFalse(svc.getUserInfo().ok()!!.feedback)
    }

    /** The old number's code is checked, then the new number is bound with its own code. */
    @Test
    fun changeMobileWithBothCodes() {
        val old = newMobile()
        val new = newMobile()
        val a = open(settings(old).binding.reAlterPhone) as AlterPhoneActivity
        assertEquals("更换手机号", text(a.binding.includedLayout.tvToolbarTitle))
        // The phone field is still untouched here, so this first code goes to the old number, and
        // tvSave checks it.
        click(a.binding.btnSend)
        a.binding.edtCode.setText(code(old))
        click(a.binding.tvSave)
        assertEquals("校验成功,请绑定新的手机号", toast())
        // The same send button and code field are reused in the second step. The code is now sent
        // to the number typed here.
        a.binding.edtPhone.setText(new)
        click(a.binding.btnSend)
        a.binding.edtCode.setText(code(new))
        click(a.binding.tvSave)
        assertEquals("绑定成功", toast())
        assertEquals(new, svc.getUserInfo().ok()!!.mobile)
    }

    /** Applying starts the countdown to cancellation; tapping again revokes it. */
    @Test
    fun cancelAccountAppliesAndRevokes() {
        val c = open(settings().binding.reCancel) as CancelAccountActivity
        assertEquals("申请注销", text(c.binding.tvCancelaccount))
        // One tap applies for cancellation. The countdown starts just under seven days, so its
        // text begins with 6 days and 23 hours.
        click(c.binding.llCancelaccount)
        assertEquals("撤销", text(c.binding.tvCancelaccount))
        assertTrue(text(c.binding.tvDownTime).startsWith("6天23时"))
        assertTrue(svc.getUserInfo().ok()!!.offtime > 0)
        // A second tap on the same control revokes the request. The countdown is hidden and the
        // server's offtime goes back to 0.
        click(c.binding.llCancelaccount)
        assertEquals("申请注销", text(c.binding.tvCancelaccount))
        assertEquals(View.GONE, c.binding.tvDownTime.visibility)
        assertEquals(0L, svc.getUserInfo().ok()!!.offtime)
    }

    /** A blocked user is listed and removed after confirming; server and local list drop them. */
    @Test
    fun blacklistRemovesUser() {
        // The first signIn() creates the user to be blocked, and its id has to be read before the
        // blocking account signs in.
        signIn()
        val other = myId
        val mobile = newMobile()
        signIn(mobile)
        svc.addBlackFriend(other).ok()
        val l = open(settings(mobile).binding.reBacklist) as UserBlackListActivity
        assertEquals("用户$other", text(row(l.binding.listview).findViewById(R.id.tv_name)))
        // The app also keeps the ids in a local string preference, so removal is checked there as
        // well as on the server.
        assertTrue(other in SPHelper.getStringValue("ADD_USER_BLACK_LIST").orEmpty())
        click(row(l.binding.listview).findViewById(R.id.btn_remove))
        confirm()
        assertEquals("操作成功", toast())
        assertEquals(0, l.binding.listview.adapter.count)
        assertTrue(svc.getFriendBlackList(1, 20).ok()!!.isEmpty())
        assertFalse(other in SPHelper.getStringValue("ADD_USER_BLACK_LIST").orEmpty())
    }
}
