/*
 * Drives the Mine tab and the screens opened from it under Robolectric. Each test first signs
 * users in and seeds data through the Retrofit service, then launches the app, clicks through real
 * activities and dialogs, and checks both the views and what the service returns afterwards.
 * Started activities are followed by taking the next started intent from the shadow application,
 * so every startNext or assertStarted call uses up one queued start, in order. Results of screens
 * started for a result are handed back by the test itself with receiveResult, and photo uploads
 * that finish on other threads are waited for with until.
 */
package com.pridatra.talk.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.mine.AlterDataActivity
import com.pridatra.talk.activity.mine.ConcernActivity
import com.pridatra.talk.activity.mine.FansActivity
import com.pridatra.talk.activity.mine.MyBackPackActivity
import com.pridatra.talk.activity.mine.OtherPersonCenterInfoActivity
import com.pridatra.talk.activity.mine.PersonCenterInfoActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.dialog.SexDialog
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.fragment.MineFragment
import com.pridatra.talk.fragment.backpack.HeadFrameFragment
import com.pridatra.talk.network.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Mine tab, homepages, followed rooms, fans and backpack. */
class MineTest : AppTest() {
    /**
     * A getter rather than a stored value, so each call asks RetrofitManager for its service at
     * that moment, after whatever sign-in ran just before.
     */
    private val api get() = RetrofitManager.retrofitService
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Goes through the launcher to MainActivity and taps the Mine tab; single() fails the test if
     * there is no MineFragment attached, or more than one.
     */
    private fun mine(): MineFragment {
        val main = launch() as MainActivity
        click(main.binding.reMine)
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Signs [mobile] in, verifies its real name and opens its room; returns the room id. */
    private fun roomOwner(mobile: String): String {
        signIn(mobile)
        // The real-name call comes before createRoom, in the same order as ownRoom in AppTest; the
        // !! chain fails the test if no room id comes back.
        api.userReal("张三", "11010119900307001X").execute()
        return api.createRoom().execute().body()!!.data!!.mid!!
    }

    /**
     * Reads the user's homepage data straight from the service, so assertions check what was
     * stored and not only what the screen shows.
     */
    private fun home(id: String) = api.getUserPersonInfo(id).execute().body()!!.data!!

    /**
     * nextStartedActivity removes the intent it returns, so two calls check two different starts;
     * the intent is returned so callers can check further extras, such as "pass".
     */
    private fun assertStarted(cls: Class<*>, mid: String): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        assertEquals(mid, intent.getStringExtra("mid"))
        return intent
    }

    /** Polls the main looper until [done] (the photo upload runs on coroutine threads). */
    private fun until(done: () -> Boolean) {
        // 10_000_000_000 ns is 10 s. The loop settles until done holds or the time runs out, and
        // the last assert checks done again, so a timeout fails the test instead of returning
        // quietly.
        val end = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < end) settle()
        assertTrue(done())
    }

    /**
     * Each call rewrites the same cache file with the same few bytes and returns a file Uri to it.
     */
    private fun image(): Uri = Uri.fromFile(File(app.cacheDir, "p.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) })

    @Test
    fun mineShowsProfileAndCopiesId() {
        val me = userId()
        // Set before mine() launches the app, so the fragment shows the new nickname the first
        // time it loads.
        api.alterUserInfo("", "阿明", "", "1", "2000-01-01", "").execute()
        val mine = mine()
        assertEquals("阿明", text(mine.binding.tvName))
        assertEquals("ID:$me", text(mine.binding.tvId))
        assertEquals("0", text(mine.binding.tvWallet))
        click(mine.binding.llIdCopy)
        // !! fails the test if the copy click put nothing on the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(me, clip.getItemAt(0).text.toString())
    }

    @Test
    fun myHomepageChangesCoverAndAddsAndDeletesPhotos() {
        val me = userId()
        // Granted up front, so the picker and camera paths below are not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        click(mine().binding.ivHead)
        val page = startNext() as PersonCenterInfoActivity
        // A user who never set a nickname is expected to show as 用户 followed by the id.
        assertEquals("用户$me", text(page.binding.tvUserName))
        // Cover: the system picker, uploaded as base64.
        click(page.binding.btnChangeCover)
        click((ShadowDialog.getLatestDialog() as TakePhotoDialog).getPicView())
        // The picker is answered with the intent the page itself started, and image() supplies the
        // picked file.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image()))
        settle()
        assertEquals("上传成功", toast())
        assertTrue(home(me).user.background_image!!.isNotEmpty())
        // Photo wall: the add tile opens ImageSelector, whose picks are uploaded together.
        val pics = page.binding.picRecyclerview
        // Before any upload the wall holds a single row, the add tile.
        assertEquals(1, count(pics))
        click(row(pics, 0))
        click((ShadowDialog.getLatestDialog() as TakePhotoDialog).getPicView())
        val request = shadowOf(page).nextStartedActivityForResult.intent
        // The selector class comes from the request's component, so the test starts whatever
        // screen the page actually asked for.
        val selector = start(Class.forName(request.component!!.className).asSubclass(Activity::class.java), request)
        // The selector gets its own picker answer first; its result code and intent are then
        // passed back to the page as the answer to the first request.
        shadowOf(selector).receiveResult(shadowOf(selector).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image()))
        shadowOf(page).receiveResult(request, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        until { count(pics) == 2 }
        // One stored photo against two rows: the add tile plus that photo.
        assertEquals(1, home(me).user.photo.size)
        // Long press to edit, then × and confirm deletes it.
        row(pics, 1).performLongClick()
        // Row 1 is the photo, because row 0 stays the add tile.
        click(row(pics, 1).findViewById(R.id.iv_del))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))
        assertEquals("删除成功", toast())
        assertTrue(home(me).user.photo.isEmpty())
        assertEquals(1, count(pics))
    }

    /**
     * Mine tab, then the own homepage, then the editor; each startNext takes the start made by the
     * click just before it.
     */
    private fun editProfile(): AlterDataActivity {
        userId()
        click(mine().binding.ivHead)
        click((startNext() as PersonCenterInfoActivity).binding.btnEdit)
        return startNext() as AlterDataActivity
    }

    @Test
    fun editProfileSavesAndRequiresNickname() {
        val edit = editProfile()
        // An empty nickname is saved first so the nickname check is hit before any valid save.
        edit.binding.tvNickname.setText("")
        click(edit.binding.tvSave)
        assertEquals("请输入昵称", toast())
        edit.binding.tvNickname.setText("小红")
        edit.binding.etIntro.setText("爱唱歌")
        click(edit.binding.reSex)
        click((ShadowDialog.getLatestDialog() as SexDialog).getSelectManView())
        click(edit.binding.tvSave)
        assertEquals("修改成功", toast())
        assertTrue(edit.isFinishing)
        // The editor reports RESULT_OK to its caller; ownHomepageEditOpensEditorAndReloads hands
        // this result to the homepage.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val user = api.getUserInfo().execute().body()!!.data!!
        // After picking the man option in SexDialog, the stored gender is expected to be 1.
        assertEquals(listOf("小红", "爱唱歌", 1), listOf(user.nickname, user.bio, user.gender))
        // The cached user in DataManager is updated as well as the stored one.
        assertEquals("小红", DataManager.getInstance().mUserInfo.nickname)
    }

    @Test
    fun editProfileSavesCameraShotAsBackground() {
        val edit = editProfile()
        // Taken before the shot, so the test can show that the camera image changed only the
        // background and left the avatar as it was.
        val avatar = DataManager.getInstance().mUserInfo.avatar
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(edit.binding.reBack)
        click((ShadowDialog.getLatestDialog() as TakePhotoDialog).getTakePhotoView())
        answerCamera(edit, byteArrayOf(-119, 80, 78, 71), Activity.RESULT_OK)
        click(edit.binding.tvSave)
        assertEquals("修改成功", toast())
        val user = api.getUserInfo().execute().body()!!.data!!
        assertEquals(avatar, user.avatar)
        assertTrue(user.background_image!!.isNotEmpty())
    }

    @Test
    fun ownHomepageEditOpensEditorAndReloads() {
        val me = userId()
        // The app is launched before the homepage is started directly by class.
        launch()
        val page = start(OtherPersonCenterInfoActivity::class.java, Intent().putExtra("userId", me))
        click(page.binding.btnEdit)
        // Opened for a result, so the page is expected to reload only once the editor's result is
        // passed back at 535.
        val request = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AlterDataActivity::class.java.name, request.component!!.className)
        val edit = start(AlterDataActivity::class.java, request)
        edit.binding.tvNickname.setText("小红")
        click(edit.binding.tvSave)
        shadowOf(page).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The reload finishes after other threads run, so the name is polled rather than checked
        // once.
        until { text(page.binding.tvUserName) == "小红" }
    }

    @Test
    fun otherHomepageShowsRoomAndEntersIt() {
        val owner = newMobile()
        signIn(owner)
        // The room card shows the room's cover, which starts as the owner's avatar.
        api.alterUserInfo("data:image/png;base64,iVBORw0K", "", "", "0", "", "").execute()
        // roomOwner signs the same mobile in again, and only then creates the room, so the avatar
        // set above is already in place when the room cover is taken from it.
        val mid = roomOwner(owner)
        // Read while the owner is still the signed-in user, before userId() runs.
        val ownerId = DataManager.getInstance().mUserInfo.id!!
        userId()
        launch()
        val page = start(OtherPersonCenterInfoActivity::class.java, Intent().putExtra("userId", ownerId))
        assertEquals("用户$ownerId", text(page.binding.tvUserName))
        assertEquals("房间ID:$mid", text(page.binding.tvRoomid))
        assertEquals("加为好友", text(page.binding.btnAddFriend))
        click(page.binding.btnEnterRoom)
        assertStarted(RoomHomeActivity::class.java, mid)
        assertTrue(page.isFinishing)
    }

    @Test
    fun followedRoomsListAndEnterWithPassword() {
        val mid = roomOwner(newMobile())
        api.enterRoom(mid, "").execute()
        // Run after enterRoom, in the same order as ownRoom in AppTest, to lock the room with
        // 1234.
        api.saveRoomInfo("", "", "", "", "", "1234").execute()
        userId()
        api.roomFollow(mid).execute()
        val mine = mine()
        assertEquals("1", text(mine.binding.tvRoomNum))
        click(mine.binding.llRoom)
        val concern = startNext() as ConcernActivity
        val list = concern.binding.listview
        assertEquals(1, count(list))
        click(row(list, 0).findViewById(R.id.re_item))
        val pass = concern.supportFragmentManager.fragments.filterIsInstance<InputPassEnterRoomFragmentDialog>().single()
        // No button is clicked: setting the text and settling is enough for the dialog to check
        // the password.
        pass.binding!!.verificationPass.setText("0000")
        settle()
        assertEquals("房间密码错误", toast())
        // peekNextStartedActivity leaves the queue as it is, so the start checked at 579 is still
        // there to be taken.
        assertNotEquals(RoomHomeActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
        pass.binding!!.verificationPass.setText("1234")
        settle()
        assertEquals("1234", assertStarted(RoomHomeActivity::class.java, mid).getStringExtra("pass"))
    }

    @Test
    fun fansListShowsWhoFollowsMyRoom() {
        val myMobile = newMobile()
        val mid = roomOwner(myMobile)
        userId()
        api.roomFollow(mid).execute()
        // Signs the room owner back in, because the fans list belongs to the room that was
        // followed.
        signIn(myMobile)
        val mine = mine()
        assertEquals("1", text(mine.binding.tvFansNum))
        click(mine.binding.llFans)
        val fans = startNext() as FansActivity
        assertEquals("全部粉丝(1)", text(fans.binding.tvAllFans))
        assertEquals(1, count(fans.binding.listview))
    }

    @Test
    fun backpackListsGiftsAndDressesAFrame() {
        userId()
        api.doSign().execute()
        click(mine().binding.reBackpack)
        val pack = startNext() as MyBackPackActivity
        // The backpack's pages are all HeadFrameFragment; index 0 is the gift list, which has no
        // save button.
        val gifts = pack.supportFragmentManager.fragments.filterIsInstance<HeadFrameFragment>()[0]
        assertEquals(1, count(gifts.binding.gridView))
        assertEquals(View.GONE, gifts.binding.btnSave.visibility)
        // 头像框: the day-1 frame; saving asks for a pick first, then dresses the picked frame.
        pack.binding.viewPager.currentItem = 3
        settle()
        val frames = pack.supportFragmentManager.fragments.filterIsInstance<HeadFrameFragment>()[3]
        assertEquals(1, count(frames.binding.gridView))
        click(frames.binding.btnSave)
        assertEquals("请选择需要装扮道具", toast())
        // Selects the first frame directly, with no item view.
        frames.binding.gridView.performItemClick(null, 0, 0)
        click(frames.binding.btnSave)
        assertEquals("装扮成功", toast())
        // The single item listed by backList(2, …) is expected to be marked as dressed (eq 1).
        assertEquals(1, api.backList(2, 1, 20).execute().body()!!.data!!.single().eq)
        // A refresh that fails for want of a network keeps the frames on show.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        frames.onBGARefreshLayoutBeginRefreshing(null)
        settle()
        assertEquals(1, count(frames.binding.gridView))
    }
}
