/*
 * Drives the Home tab's shortcut buttons end to end: each test launches the main screen, clicks a
 * Home button, takes the activity it starts and checks both the rendered views and the server
 * state behind them. Setup and checks use the app's Retrofit service with synchronous execute()
 * calls, and settle() follows UI steps whose effects arrive later. The tests treat each signIn()
 * as a fresh account that becomes the active one, so ids needed later are captured before signing
 * in again.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.SearchActivity
import com.pridatra.talk.activity.SignTaskActivity
import com.pridatra.talk.activity.home.RankActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.dialog.InputPassEnterRoomFragmentDialog
import com.pridatra.talk.fragment.RankFragment
import com.pridatra.talk.fragment.RankRoomFragment
import com.pridatra.talk.network.RetrofitManager
import com.tencent.imsdk.v2.IMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rankings, daily sign-in, search, each opened from the Home tab. */
class HomeShortcutsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads RetrofitManager.retrofitService again
     * instead of keeping the instance seen at construction.
     */
    private val service get() = RetrofitManager.retrofitService

    /**
     * Read anew on every call, so it follows the latest signIn(); the `!!` throws if no user info
     * is loaded.
     */
    private fun myId() = DataManager.getInstance().mUserInfo.user_id!!

    @Test
    fun signInAddsPointsAndDayOneGift() {
        signIn()
        click(home(launch()).binding.btnSign)
        // The cast throws ClassCastException if the sign button started any other screen.
        val sign = startNext() as SignTaskActivity
        assertEquals("立即签到", text(sign.binding.btnOk))
        click(sign.binding.btnOk)
        assertEquals("已签到", text(sign.binding.btnOk))
        assertEquals("10", text(sign.binding.tvIntegral))
        assertEquals("1", text(sign.binding.tvDayNum))
        // The day-one reward is checked in the gift backpack: single() requires exactly one entry,
        // and its count must be 5.
        assertEquals("5", service.getGiftModel().execute().body()!!.data!!.back.single().num)
    }

    @Test
    fun signingTwiceADayIsRefused() {
        signIn()
        // The sign happens on the server before the screen opens, so the screen must show the
        // already-signed state it loads.
        service.doSign().execute()
        val sign = start(SignTaskActivity::class.java)
        assertEquals("已签到", text(sign.binding.btnOk))
        click(sign.binding.btnOk)
        assertEquals("今日已签到", toast())
        // Still 10 from the first sign, so the refused click added no points.
        assertEquals("10", text(sign.binding.tvIntegral))
    }

    @Test
    fun rankingsShowWhatIGaveAndGot() {
        signIn()
        // The first account becomes the receiver; the following signIn() switches to the giver.
        val to = myId()
        signIn()
        ownRoom()
        service.doSign().execute()
        val roses = service.getGiftModel().execute().body()!!.data!!.back.single()
        // Sends the whole backpack entry, 5 items, to the first account.
        service.sendBackGift(roses.back_id, to, "5").execute()
        click(home(launch()).binding.reRank)
        val rank = startNext() as RankActivity
        val pages = rank.supportFragmentManager.fragments
        // first{} throws NoSuchElementException if no fragment carries type 1; this one must show
        // the 5 just given.
        val given = pages.filterIsInstance<RankFragment>().first { it.requireArguments().getInt("type") == 1 }
        assertEquals("5", text(given.binding.currentInclude.tvConcern))
        // Only a positive rank is required, not a particular position.
        assertTrue(text(given.binding.currentInclude.tvRankNum).toInt() > 0)
        click(rank.binding.includedHeaderLayout.llCharm)
        val got = pages.filterIsInstance<RankFragment>().first { it.requireArguments().getInt("type") == 2 }
        // The giver received nothing, so the type 2 list shows the not-ranked text and "/" as
        // rank.
        assertEquals("暂未上榜", text(got.binding.currentInclude.tvConcern))
        assertEquals("/", text(got.binding.currentInclude.tvRankNum))
        click(rank.binding.includedHeaderLayout.llRoom)
        val room = pages.filterIsInstance<RankRoomFragment>().single()
        assertEquals("ID:${myId()}", text(room.binding.currentInclude.tvIdNum))
        assertEquals("5", text(room.binding.currentInclude.tvConcern))
    }

    /**
     * Fires IME_ACTION_SEARCH on the field, the same route as the keyboard's search key, then
     * settles so results are in before returning.
     */
    private fun search(word: String): SearchActivity {
        click(home(launch()).binding.btnSearch)
        val search = startNext() as SearchActivity
        search.binding.etKeyword.setText(word)
        search.binding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        return search
    }

    /**
     * Builds only row 0 through the adapter with no recycled view; settle() runs between getView
     * and findViewById so work posted while binding the row has finished.
     */
    private fun row(list: ListView, id: Int): View = list.adapter.getView(0, null, list).also { settle() }.findViewById(id)

    @Test
    fun searchFindsUserAndRoomToBefriendAndEnter() {
        signIn()
        val owner = myId()
        ownRoom()
        signIn()
        // Searching by the owner's id must fill both the user and the room sections.
        val search = search(owner)
        assertEquals(View.VISIBLE, search.binding.llUser.visibility)
        assertEquals(View.VISIBLE, search.binding.llRoom.visibility)
        val add = row(search.binding.userList, R.id.btn_add_friend)
        assertEquals("加为好友", text(add))
        click(add)
        assertEquals("添加好友申请已成功,请等待对方同意", toast())
        assertTrue(IMService.applications(owner).friendApplicationList.any { it.userID == myId() })
        click(row(search.binding.roomList, R.id.btn_enter_room))
        val room = startedIntent()
        assertEquals(RoomHomeActivity::class.java.name, room.component!!.className)
        // The room id passed as "mid" equals the owner's user id here.
        assertEquals(owner, room.getStringExtra("mid"))
    }

    @Test
    fun searchWithoutMatchesSaysSoAndKeepsHistory() {
        signIn()
        val search = search("无此房间xyz")
        assertEquals(View.VISIBLE, search.binding.llNoSearch.visibility)
        assertEquals(View.GONE, search.binding.llRoom.visibility)
        search.finish()
        // A new activity instance still shows the word, so the history outlives the finished
        // screen.
        val again = start(SearchActivity::class.java)
        val tag = again.binding.tagflowlayout.getChildAt(0)
        assertEquals("无此房间xyz", text(tag))
        // Clicking the history tag runs the same search again, with the same empty result.
        click(tag)
        assertEquals(View.VISIBLE, again.binding.llNoSearch.visibility)
    }

    @Test
    fun searchedLockedRoomNeedsItsPassword() {
        signIn()
        // ownRoom returns the room id; the password is set when the room is created.
        val mid = ownRoom("2580")
        signIn()
        val search = search(mid)
        click(row(search.binding.roomList, R.id.btn_enter_room))
        val dialog = search.supportFragmentManager.fragments.filterIsInstance<InputPassEnterRoomFragmentDialog>().single()
        // There is no confirm click: setting the text alone makes the dialog check the code.
        dialog.binding!!.verificationPass.setText("0000")
        settle()
        assertEquals("房间密码错误", toast())
        dialog.binding!!.verificationPass.setText("2580")
        settle()
        val room = startedIntent()
        assertEquals(mid, room.getStringExtra("mid"))
        // The accepted password is passed on as the "pass" extra next to "mid".
        assertEquals("2580", room.getStringExtra("pass"))
    }
}
