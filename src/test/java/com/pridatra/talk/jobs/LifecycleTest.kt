/*
 * Exercises the app's behaviour around MainActivity: restart after recreation, IM login and
 * blacklist sync, forced logout after a rejected token or a login elsewhere, gift resource
 * caching, the global gift banner, background notifications and update prompts. Server state is
 * set up through synchronous Retrofit calls, IM events are pushed through IMService, and results
 * are read from Robolectric shadows (started intents, dialogs, notifications) and from SPHelper
 * preferences. Because the app reacts through posted work and its own threads, each trigger is
 * followed by settle() before asserting. Started intents are consumed in order, so tests clear the
 * queue before the step whose intent they check.
 */
package com.pridatra.talk.jobs

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.dialog.AppUpDateDialog
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.LogOutDialog
import com.pridatra.talk.view.inputbox.PasswordEditText
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.activity.mine.SetActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import com.tencent.imsdk.v2.IMService
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File

/** What the app does around the main screen. */
class LifecycleTest : AppTest() {
    /**
     * A getter, so every use asks Robolectric for the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val service get() = RetrofitManager.retrofitService

    /** Opens the main screen from the launcher (a user is signed in). */
    private fun main(): MainActivity = launch() as MainActivity

    /**
     * Reads the active account's id anew each call; tests capture it into a local before signing
     * in as someone else.
     */
    private fun me() = DataManager.getInstance().mUserInfo.id!!

    /**
     * Pops the oldest started intent from the shadow queue, so two calls return two different
     * starts.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun recreatedScreenRestartsAtSplash() {
        signIn()
        // Built through a controller rather than launch() so the test can call recreate() on this
        // exact instance; setup() takes it through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Set beforehand so the assertion below shows that recreation resets it.
        RoomHomeActivity.isStart = true
        // Drops the intents from the first start, so nextIntent() sees only what recreate()
        // caused.
        shadowOf(app).clearNextStartedActivities()
        controller.recreate()
        val intent = nextIntent()
        assertEquals(LunchActivity::class.java.name, intent.component!!.className)
        // Tested with a bitwise and, so other flags may be set as well.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(RoomHomeActivity.isStart)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun mainStartSignsIntoImAndSyncsBlacklist() {
        signIn()
        val blocked = me()
        signIn()
        // The second account blocks the first on the server before Main starts; Main's start must
        // copy the id into the "ADD_USER_BLACK_LIST" preference.
        service.addBlackFriend(blocked).execute()
        main()
        assertEquals(me(), V2TIMManager.getInstance().loginUser)
        assertEquals(blocked, SPHelper.getStringValue("ADD_USER_BLACK_LIST"))
    }

    @Test
    fun rejectedTokenForcesLogin() {
        signIn()
        // The token is invalidated on the server first, so Main's requests are rejected and the
        // app must clear the token in memory and preferences and open login.
        service.toLogout().execute()
        main()
        val intent = nextIntent()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Default 0 makes a missing extra fail the check.
        assertEquals(1, intent.getIntExtra("chooseType", 0))
        assertEquals("", DataManager.getInstance().mToken)
        assertEquals("", SPHelper.getStringValue("AUTHORIZATION"))
    }

    @Test
    fun kickedOfflineShowsLogOutDialog() {
        signIn()
        main()
        // A kick for the current id; the app must clear the token, start login and show
        // LogOutDialog.
        IMService.loginElsewhere(me())
        settle()
        assertEquals("", DataManager.getInstance().mToken)
        assertTrue(startNext() is LoginActivity)
        assertTrue(ShadowDialog.getShownDialogs().any { it is LogOutDialog && it.isShowing })
    }

    @Test
    fun networkChangeRefreshesBlacklist() {
        signIn()
        val blocked = me()
        signIn()
        main()
        assertEquals("", SPHelper.getStringValue("ADD_USER_BLACK_LIST"))
        // Blocked only after Main has started, so only the connectivity broadcast can bring the
        // preference up to date.
        service.addBlackFriend(blocked).execute()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertEquals(blocked, SPHelper.getStringValue("ADD_USER_BLACK_LIST"))
    }

    @Test
    fun giftResourcesAreCached() {
        // Paused AsyncTasks then run inline on the calling thread, so AsyncTask work started by
        // main() is done before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run)
        signIn()
        main()
        val dir = File(app.cacheDir, "resource/videoRes")
        // length() is 0 for a missing file too, so a missing or empty file fails; the file name is
        // the assertion message.
        listOf("fullvideo.mp4", "giftboxvideo.mp4", "car.mp4", "castle.mp4", "rose.svga").forEach {
            assertTrue(it, File(dir, it).length() > 0)
        }
    }

    /** A user who has paid a recharge, in their own room (locked with [pass]); returns the room id and their token. */
    private fun giverInRoom(pass: String = ""): Pair<String, String> {
        signIn()
        val mid = ownRoom(pass)
        paidRecharge("r98")
        // The token is captured while the giver is active, because the caller signs in as another
        // user and later acts as the giver through withToken.
        return mid to DataManager.getInstance().mToken
    }

    /** The giver sends a broadcast gift (跑车) to the signed-in user; the server announces it to every app through the global IM group. Returns once its banner is up. */
    private fun broadcast(main: MainActivity, giverToken: String) {
        // Empties the queue held on MainActivity itself, so nothing queued earlier is played
        // before this gift.
        MainActivity.mLineUpTaskHelp.deleteAllTask()
        // Sent as the giver under their token; the response code must be 1.
        withToken(giverToken) { assertEquals(1, service.sendGift("3", me(), "1").execute().body()!!.code) }
        settle()
        // The banner is started from the app's own player thread.
        (MainActivity::class.java.getDeclaredField("mThread").apply { isAccessible = true }.get(main) as Thread).join(5000)
        // Lets the posted UI work put the banner on screen.
        settle(600)
        // Clears earlier starts so the intent read after the banner click is the click's own.
        shadowOf(app).clearNextStartedActivities()
    }

    @Test
    fun globalGiftBroadcastShowsBannerAndOpensRoom() {
        val (mid, giver) = giverInRoom()
        // Read before the next signIn() replaces the active user.
        val giverName = DataManager.getInstance().mUserInfo.nickname
        signIn()
        val main = main()
        broadcast(main, giver)
        assertEquals(View.VISIBLE, main.binding.reFullPlayer.visibility)
        // Built from the giver's name twice (as sender and in the room name) and the receiver's
        // name, i.e. the signed-in user's.
        assertEquals("恭喜 $giverName 在<${giverName}的房间>送给 ${DataManager.getInstance().mUserInfo.nickname}跑车", text(main.binding.tvFull))
        // "X1" matches the count of 1 sent with the gift.
        assertEquals("X1", text(main.binding.tvSendNum))
        click(main.binding.tvFull)
        val intent = nextIntent()
        assertEquals(RoomHomeActivity::class.java.name, intent.component!!.className)
        assertEquals(mid, intent.getStringExtra("mid"))
        // Within these 5000 ms the banner must go away again.
        settle(5000)
        assertEquals(View.GONE, main.binding.reFullPlayer.visibility)
    }

    @Test
    fun broadcastOfPasswordRoomOpensItOnlyWithThePassword() {
        val (mid, giver) = giverInRoom("1234")
        signIn()
        val main = main()
        broadcast(main, giver)
        click(main.binding.tvFull)
        val pass = main.supportFragmentManager.fragments.filterIsInstance<InputPassEnterRoomFragmentDialog>().single()
            .requireView().findViewById<PasswordEditText>(R.id.verification_pass)
        pass.setText("0000")
        settle()
        assertEquals("房间密码错误", toast())
        // A wrong code starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        pass.setText("1234")
        settle()
        val intent = nextIntent()
        assertEquals(RoomHomeActivity::class.java.name, intent.component!!.className)
        assertEquals(mid, intent.getStringExtra("mid"))
        assertEquals("1234", intent.getStringExtra("pass"))
    }

    @Test
    fun messageInBackgroundShowsBadgeAndNotification() {
        signIn()
        val main = main()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Gives sender "778" the nickname that must become the notification title.
        IMService.setProfile("778", "小红", "")
        IMService.sendC2CMessage("778", me(), "你好", null)
        settle()
        // In the foreground the message is left to the open screens.
        assertEquals(0, nm.allNotifications.size)
        // In the foreground no notification is posted, yet the unread badge appears.
        assertEquals(View.VISIBLE, main.binding.unreadMsg.visibility)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From here the process list reports the app as background; the next message must produce
        // exactly one notification, since single() fails on none or several.
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        }))
        IMService.sendC2CMessage("778", me(), "在吗", null)
        settle()
        val n = nm.allNotifications.single()
        assertEquals("小红", shadowOf(n).contentTitle)
        assertEquals("在吗", shadowOf(n).contentText)
    }

    @Test
    fun newerVersionOffersUpdateAtStartAndFromSettings() {
        signIn()
        // With version code 0, the server's version counts as newer, so Main's start shows
        // AppUpDateDialog.
        App.appContext.versionCode = 0
        main()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AppUpDateDialog && dialog.isShowing)
        assertEquals("V1.0", text(dialog.findViewById(R.id.tv_version)))
        val set = start(SetActivity::class.java)
        // Clears the dialogs recorded so far, so the latest dialog after the click can only come
        // from settings.
        ShadowDialog.reset()
        click(set.binding.reUpdate)
        assertTrue(ShadowDialog.getLatestDialog() is AppUpDateDialog)
    }
}
