package com.pridatra.talk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import com.tencent.imsdk.v2.IMService
import org.jetbrains.anko.BackgroundExecutor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.BackendStub
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * Runs the app under Robolectric against the backend stand-in (one per test JVM, so each test
 * signs in its own user) and the in-process IM stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val api: String = BackendStub.start().also { System.setProperty("talk.api", it) }
        private var lastMobile = 13900000000L + (System.nanoTime() % 1000) * 10000

        @Synchronized
        fun newMobile() = (++lastMobile).toString()
    }

    @Before
    fun resetApp() {
        // A device always has an ANDROID_ID; the sign-in calls send a hash of it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        IMService.reset()
        DataManager.getInstance().loginOut()
        RoomHomeActivity.isStart = false
        RoomHomeActivity.isTop = false
        RoomHomeActivity.mContext = null
        RoomHomeActivity.roomId = ""
        // FileProvider keeps the folders it resolved for the whole process; each test's app has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Destroys the screens this test started, so none of their listeners runs into the next test. */
    @After
    fun destroyScreens() {
        screens.asReversed().forEach { c ->
            runCatching { c.pause() }
            runCatching { c.stop() }
            runCatching { c.destroy() }
        }
        screens.clear()
        runCatching { settle() }
    }

    private fun <A : Activity> setup(cls: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()

    /** Lets background requests end and the main looper run what they post, [ms] of clock included. */
    fun settle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) {
            BackgroundExecutor.awaitIdle()
            looper.idle()
        }
        if (ms > 0) {
            looper.idleFor(Duration.ofMillis(ms))
            settle()
        }
    }

    /** Signs a new user in the way the captcha screen does: SMS code, then the login call. */
    fun signIn(mobile: String = newMobile()): String {
        val service = RetrofitManager.retrofitService
        service.getSmsCode(mobile, 1).execute()
        val user = service.getLoginValidate(mobile, "", BackendStub.smsCode(mobile), "", "", "", "", "", "", "Android", "test", "uuid")
            .execute().body()!!.data!!
        SPHelper.putStringValue(AppConfig.AUTHORIZATION, user.token)
        SPHelper.putStringValue(AppConfig.BIRTHDAY, user.birthday)
        DataManager.getInstance().mToken = user.token!!
        DataManager.getInstance().mUserInfo = user
        return mobile
    }

    /** The signed-in user passes the real-name check, creates their room and enters it ([pass] locks it); returns its id. */
    fun ownRoom(pass: String = ""): String {
        val s = RetrofitManager.retrofitService
        s.userReal("测试", "11010119900307001X").execute()
        val mid = s.createRoom().execute().body()!!.data!!.mid!!
        s.enterRoom(mid, "").execute()
        if (pass.isNotEmpty()) s.saveRoomInfo("", null, "", "", "", pass).execute()
        return mid
    }

    /** Runs [call] with [token] as the app's token, as that user's own device would, then restores the app's. */
    fun <T> withToken(token: String, call: () -> T): T {
        val d = DataManager.getInstance()
        val mine = d.mToken
        d.mToken = token
        try {
            return call()
        } finally {
            d.mToken = mine
        }
    }

    /** The signed-in user builds a recharge order for package [code], and the payment provider reports it paid. */
    fun paidRecharge(code: String) = BackendStub.settlePaid(RetrofitManager.retrofitService.wxPayment(code, "2").execute().body()!!.data!!.orderid!!)

    /** Starts the app from its launcher and returns the activity it ends on. */
    fun launch(): Activity {
        setup(LunchActivity::class.java, null)
        settle()
        return startNext()
    }

    /** Starts the activity the app last asked to start. */
    fun startNext(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = setup(cls, intent)
        settle()
        return activity
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent()): A {
        val activity = setup(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        settle()
        return activity
    }

    /** Answers the camera that [screen] started: its output file holds [shot] and the result is [result]. */
    fun answerCamera(screen: Activity, shot: ByteArray, result: Int) {
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen.contentResolver).registerInputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(shot))
        shadowOf(screen).receiveResult(camera, result, null)
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun text(view: View): String = (view as TextView).text.toString()
}
