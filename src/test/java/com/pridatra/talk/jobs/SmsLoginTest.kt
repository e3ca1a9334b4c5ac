/*
 * Walks the SMS sign-in from LoginActivity for a new mobile number. The consent dialog shown on
 * launch is accepted and the agreement box ticked, then the phone screen requests a code and
 * CaptchaActivity opens. The code issued for that number is read from BackendStub and typed in.
 * The account must end up with a token and be sent on to UserCompleteInfoActivity.
 */
package com.pridatra.talk.jobs

import android.view.inputmethod.EditorInfo
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.login.CaptchaActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.activity.login.OtherPhoneActivity
import com.pridatra.talk.activity.login.UserCompleteInfoActivity
import com.pridatra.talk.base.DataManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stub.server.BackendStub

/** Consent, then the SMS code sent to the phone signs it in. */
class SmsLoginTest : AppTest() {
    @Test
    fun smsCodeSignsInAfterConsent() {
        val login = launch() as LoginActivity
        // On launch the latest dialog is the consent one, and btn_confrim accepts it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confrim))
        login.binding.loginCk.isChecked = true
        click(login.binding.tvPhone)
        val phone = startNext() as OtherPhoneActivity
        val mobile = newMobile()
        phone.binding.etPhone.setText(mobile)
        click(phone.binding.btnGetCode)
        val captcha = startNext() as CaptchaActivity
        // The code is read back from the backend for that number; !! fails the test if none was
        // issued.
        val code = BackendStub.smsCode(mobile)!!
        // The code is committed through the view's input connection, the path a soft keyboard
        // takes, rather than set as text.
        captcha.binding.verificationCode.onCreateInputConnection(EditorInfo()).commitText(code, 1)
        settle()
        // A new account has no birthday yet, so it goes on to complete its profile.
        assertTrue(startNext() is UserCompleteInfoActivity)
        assertTrue(DataManager.getInstance().mToken.isNotEmpty())
    }
}
