/*
 * Covers LoginActivity's paths that must end without a session on this device: every login button
 * with the agreement unticked, one-key login without SIM data, social logins whose apps are
 * absent, and the agreement link's web page. consented() first confirms the dialog shown at
 * launch; nothingStarted() and the empty token and preference then show that each path stayed on
 * login.
 */
package com.pridatra.talk.jobs

import android.webkit.WebView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The other login ways on a phone without carrier sign-in or the social apps; in-app web pages from login. */
class LoginOtherWaysTest : AppTest() {
    private fun consented(): LoginActivity {
        val login = launch() as LoginActivity
        // Confirms the consent dialog shown at launch; if no dialog was shown, getLatestDialog()
        // returns null and this throws.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confrim))
        return login
    }

    /**
     * The five login entries, every one of which must demand the agreement first.
     */
    private fun tap(login: LoginActivity) = login.binding.run { listOf(btnLogin, tvPhone, btnLoginWeixin, btnLoginQq, btnLoginDouyin) }

    private fun nothingStarted() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    @Test
    fun everyLoginWayNeedsTheAgreementTicked() {
        val login = consented()
        for (v in tap(login)) {
            // Reset before each click so toast() reads only that click's toast.
            ShadowToast.reset()
            click(v)
            assertEquals("请仔细阅读用户协议并勾选", toast())
        }
        nothingStarted()
    }

    @Test
    fun oneKeyLoginWithoutCarrierSignInToastsAndStaysSignedOut() {
        val login = consented()
        // Ticks the box directly, unlike the next test, which clicks reCheck.
        login.binding.loginCk.isChecked = true
        click(login.binding.btnLogin)
        assertEquals("SIM卡信息获取失败", toast())
        nothingStarted()
        assertTrue(DataManager.getInstance().mToken.isEmpty())
        assertTrue(SPHelper.getStringValue("AUTHORIZATION").isNullOrEmpty())
    }

    @Test
    fun socialLoginsWithoutTheirAppsStayOnLogin() {
        val login = consented()
        click(login.binding.reCheck)
        click(login.binding.btnLoginWeixin)
        assertEquals("请先安装微信", toast())
        ShadowToast.reset()
        click(login.binding.btnLoginQq)
        click(login.binding.btnLoginDouyin)
        // btnLoginQq and btnLoginDouyin show no toast at all.
        assertNull(toast())
        nothingStarted()
        assertTrue(!login.isFinishing && DataManager.getInstance().mToken.isEmpty())
    }

    @Test
    fun agreementLinkOpensItsTitledPage() {
        val login = consented()
        click(login.binding.tvPrivacy)
        val web = startNext() as WebViewActivity
        assertEquals("隐私政策", text(web.binding.includedLayout.tvToolbarTitle))
        // The WebView is taken as rootView's last child.
        val view = web.binding.rootView.getChildAt(web.binding.rootView.childCount - 1) as WebView
        assertEquals("http://app.example/protocol/privacy", shadowOf(view).lastLoadedUrl)
    }
}
