/*
 * Tests the Home tab: the room list and its two filters, entering a room, the password dialog for
 * locked rooms, the banner page and creating one's own room. Rooms are set up as one signed-in
 * user, and then another user is signed in to launch the app and look at Home. The tests check the
 * intents the app asks to start, and the static open-room id is reset before each test because
 * entering a room depends on it.
 */
package com.pridatra.talk.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.WebViewActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.mine.RealNameActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.fragment.HomeFragment
import com.pridatra.talk.network.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Verifies the signed-in user, opens its room and stays in it; returns the room id. */
internal fun home(main: Activity) = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

/** The activity the app asked to start last. */
internal fun startedIntent() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The Home tab's room lists and banner, entering a room, creating one's own room. */
class HomeRoomsTest : AppTest() {
    /**
     * RoomHomeActivity.roomId is static, so a room left open by an earlier test would otherwise
     * make every entry look like a room switch and show the switch dialog.
     */
    @Before
    fun noRoomOpen() {
        RoomHomeActivity.roomId = ""
    }

    /** The row the Home list shows for room [mid]. */
    private fun row(home: HomeFragment, mid: String): View {
        // indexOfFirst returns -1 when the room is missing, and getView would then fail. The
        // caller has to make sure the room is listed, which homeWithRoom does through btnAll.
        val i = home.mHomeRoomListModels.indexOfFirst { it.mid == mid }
        return home.mHomeRoomAdapter!!.getView(i, null, home.binding.listview)!!
    }

    /** Another user's room [mid], then the device user on the Home tab showing all rooms. */
    private fun homeWithRoom(pass: String = ""): Pair<HomeFragment, String> {
        // The room is created under this first account. The second signIn() then switches to the
        // user who browses Home.
        signIn()
        val mid = ownRoom(pass)
        signIn()
        val home = home(launch())
        // The default list leaves out rooms that are not live, so btnAll is tapped to make sure
        // the new room appears.
        click(home.binding.btnAll)
        return home to mid
    }

    @Test
    fun homeListsRoomsAndEntersOne() {
        // The row is looked up by mid, so the room's position among other rooms does not matter.
        val (home, mid) = homeWithRoom()
        val row = row(home, mid)
        assertEquals("ID $mid", text(row.findViewById(R.id.tv_roomid)))
        click(row.findViewById(R.id.re_item))
        val room = startedIntent()
        assertEquals(RoomHomeActivity::class.java.name, room.component!!.className)
        assertEquals(mid, room.getStringExtra("mid"))
    }

    @Test
    fun recommendedListsOnlyLiveRooms() {
        signIn()
        val mid = ownRoom()
        // Quitting its own room takes the room off the live set. It is gone from the default and
        // recommended lists but still shown under all rooms.
        RetrofitManager.retrofitService.quitRoom().execute()
        signIn()
        val home = home(launch())
        assertTrue(home.mHomeRoomListModels.none { it.mid == mid })
        click(home.binding.btnAll)
        assertTrue(home.mHomeRoomListModels.any { it.mid == mid })
        click(home.binding.btnRecommend)
        assertTrue(home.mHomeRoomListModels.none { it.mid == mid })
    }

    @Test
    fun enteringAnotherRoomAsksAndLeavesTheOpenOne() {
        signIn()
        val first = ownRoom()
        // first belongs to one user and second to another. Entering first marks it as the open
        // room, so tapping second brings up the switch prompt.
        val (home, second) = homeWithRoom()
        click(row(home, first).findViewById(R.id.re_item))
        val open = startNext() as RoomHomeActivity
        click(row(home, second).findViewById(R.id.re_item))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("进入该房间，将退出当前房间", text(ask.findViewById(R.id.content)))
        // Confirming finishes the open room's activity before the new room is started with
        // second's mid.
        click(ask.findViewById(R.id.btn_submit))
        assertTrue(open.isFinishing)
        assertEquals(second, startedIntent().getStringExtra("mid"))
    }

    @Test
    fun bannerOpensItsPageWithToken() {
        signIn()
        val home = home(launch())
        // The banner's first child is its ViewPager, and the page's first child is the first
        // banner item.
        val pager = home.binding.homeBanner.getChildAt(0) as ViewPager
        click(pager.getChildAt(0))
        val web = startNext() as WebViewActivity
        // The WebView is the last child added to the root view, and the URL it loads carries the
        // current session token.
        val view = web.binding.rootView.getChildAt(web.binding.rootView.childCount - 1) as WebView
        assertEquals("新人指南", text(web.binding.includedLayout.tvToolbarTitle))
        assertEquals("$api/static/banner/1.html?token=${DataManager.getInstance().mToken}", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun lockedRoomNeedsItsPassword() {
        val (home, mid) = homeWithRoom("1234")
        click(row(home, mid).findViewById(R.id.re_item))
        val dialog = home.mInputPassEnterRoomFragmentDialog!!
        assertTrue(dialog.isAdded)
        // settle() runs after each entry so that the password check, which runs when the text
        // changes, can finish. A wrong entry leaves the dialog open.
        dialog.binding!!.verificationPass.setText("4321")
        settle()
        assertEquals("房间密码错误", toast())
        assertTrue(dialog.isAdded)
        dialog.binding!!.verificationPass.setText("1234")
        settle()
        val room = startedIntent()
        assertEquals(RoomHomeActivity::class.java.name, room.component!!.className)
        assertEquals(mid, room.getStringExtra("mid"))
        // The correct password is passed on to the room screen as the pass extra.
        assertEquals("1234", room.getStringExtra("pass"))
    }

    @Test
    fun createRoomNeedsRealName() {
        signIn()
        val home = home(launch())
        click(home.binding.reCreateRoom)
        // Without verification, confirming the dialog leads to RealNameActivity. The direct
        // createRoom call confirms the server refuses as well.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure))
        assertEquals(RealNameActivity::class.java.name, startedIntent().component!!.className)
        assertEquals("请先完成实名认证", RetrofitManager.retrofitService.createRoom().execute().body()!!.msg)
    }

    @Test
    fun createRoomOpensMyRoom() {
        signIn()
        // Verifying first skips the prompt, so the tap starts the room screen directly.
        RetrofitManager.retrofitService.userReal("测试", "11010119900307001X").execute()
        val home = home(launch())
        click(home.binding.reCreateRoom)
        val room = startedIntent()
        assertEquals(RoomHomeActivity::class.java.name, room.component!!.className)
        val mid = room.getStringExtra("mid")!!
        // The new room's mid equals the user's user_id, and searching by that mid finds the room.
        assertEquals("${DataManager.getInstance().mUserInfo.user_id}", mid)
        assertTrue(RetrofitManager.retrofitService.getSearhInfo(mid).execute().body()!!.data!!.room.any { "${it.mid}" == mid })
    }
}
