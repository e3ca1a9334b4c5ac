/*
 * Runs the first-login profile screen against the server: an avatar is picked through a delivered
 * gallery result backed by a registered content URI, then nickname, gender and birthday are set
 * and the form is submitted. The saved profile is read back from getUserInfo and from preferences,
 * and a blank nickname must stop the flow before anything is saved or started.
 */
package com.pridatra.talk.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.login.UserCompleteInfoActivity
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A first login completes its profile before reaching the main screen. */
class LoginCompleteInfoTest : AppTest() {
    /**
     * Fetches the profile from the server synchronously on each call; the `!!` throws if body or
     * data is missing.
     */
    private fun me() = RetrofitManager.retrofitService.getUserInfo().execute().body()!!.data!!

    @Test
    fun completedProfileIsSavedAndOpensMain() {
        signIn()
        val info = start(UserCompleteInfoActivity::class.java)
        click(info.binding.rePic)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.chose_pic))
        // The pick intent is kept so the result below is delivered as its answer.
        val pick = startedIntent()
        val png = byteArrayOf(-119, 80, 78, 71, 1, 2)
        val uri = Uri.parse("content://gallery.example/images/7")
        // The resolver then serves these bytes for the URI, so the upload reads exactly them.
        shadowOf(info.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        info.binding.tvNickname.setText("小鹿")
        click(info.binding.llWoman)
        // DatePicker months are zero-based, so month 4 is stored as 05.
        info.binding.datePicker.updateDate(1996, 4, 20)
        click(info.binding.btnOpen)
        assertTrue(startNext() is MainActivity)
        assertTrue(info.isFinishing)
        val user = me()
        assertEquals("1996-05-20", user.birthday)
        assertEquals("小鹿", user.nickname)
        // Choosing llWoman must store gender 0.
        assertEquals(0, user.gender)
        // The stored avatar URL must give back the exact bytes that were picked.
        assertArrayEquals(png, URL(user.avatar).readBytes())
        assertEquals("1996-05-20", SPHelper.getStringValue(AppConfig.BIRTHDAY))
    }

    @Test
    fun emptyNicknameIsRefused() {
        signIn()
        val info = start(UserCompleteInfoActivity::class.java)
        // A single space counts as empty, so the nickname toast must appear.
        info.binding.tvNickname.setText(" ")
        click(info.binding.btnOpen)
        assertEquals("请输入昵称", toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // A null or empty birthday shows the profile was not saved.
        assertTrue(me().birthday.isNullOrEmpty())
    }
}
