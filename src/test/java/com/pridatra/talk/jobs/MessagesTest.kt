/*
 * Tests the Messages tab (conversations, friends, friend requests, online friends) and the 1:1
 * chat. Top-level helpers serve these tests: userId() makes and activates accounts, befriend()
 * links two ids on the IM side, and row() and count() build and measure list rows for both
 * RecyclerView and AdapterView. Each test makes several accounts, the last one signed in being
 * "me"; IM state is set up through IMService before or after Main launches and is checked through
 * IMService as well.
 */
package com.pridatra.talk.jobs

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.AppTest
import com.pridatra.talk.R
import com.pridatra.talk.activity.ChatActivity
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.mine.OtherPersonCenterInfoActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.fragment.NewsFragment
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.utils.SPHelper
import com.tencent.imsdk.v2.IMService
import com.tencent.imsdk.v2.V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [mobile] in and returns its user (and IM) id. */
fun AppTest.userId(mobile: String = AppTest.newMobile()): String {
    // With the default a new mobile is used, so each call creates and activates another account.
    signIn(mobile)
    return DataManager.getInstance().mUserInfo.id!!
}

/** Makes a and b friends on the IM side, as an accepted application does. */
fun befriend(a: String, b: String) {
    // a applies and b accepts with agree-and-add, so both sides end as friends.
    IMService.addFriend(a, b)
    IMService.accept(b, a, V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD)
}

/** The row view [pos] of a list as the app's adapter builds it. */
fun row(list: View, pos: Int): View = when (list) {
    is RecyclerView -> list.adapter!!.let { a ->
        @Suppress("UNCHECKED_CAST")
        (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(list, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
            .also { FrameLayout(list.context).addView(it) }
    }
    else -> (list as AdapterView<*>).adapter.getView(pos, null, list)
}

/**
 * Works for both list kinds; the RecyclerView `!!` throws if no adapter is set.
 */
fun count(list: View): Int = if (list is RecyclerView) list.adapter!!.itemCount else (list as AdapterView<*>).adapter.count

/** The Messages tab, its friend lists and the 1:1 chat, against the IM stand-in. */
class MessagesTest : AppTest() {
    /**
     * Launches Main, opens the Messages tab and requires exactly one NewsFragment.
     */
    private fun messages(): NewsFragment {
        val main = launch() as MainActivity
        click(main.binding.reNew)
        return main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
    }

    private fun startedChat(): ChatActivity {
        // Peeks without consuming, so startNext() below still gets the same start.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        return startNext() as ChatActivity
    }

    @Test
    fun conversationListShowsUnreadClearsAndOpensChat() {
        val other = userId()
        val me = userId()
        // Sent before Main launches, so the list must pick it up when it loads.
        IMService.sendC2CMessage(other, me, "你好", null)
        val news = messages()
        val list = news.binding.newsListview
        assertEquals(View.VISIBLE, news.binding.unreadNewMsg.visibility)
        var r = row(list, 0)
        assertEquals("你好", text(r.findViewById(R.id.tv_content)))
        assertEquals("1", text(r.findViewById(R.id.tv_unread_num)))
        // The search box filters the list: no match leaves 0 rows, the other user's id leaves that
        // 1 conversation.
        news.binding.etSearch.setText("不存在")
        assertEquals(0, count(list))
        news.binding.etSearch.setText(other)
        assertEquals(1, count(list))
        // The filter is cleared first so row 0 exists again for the checks after btnClear.
        news.binding.etSearch.setText("")
        // Marks everything read: the total unread count drops to 0 and the row hides its badge.
        click(news.binding.btnClear)
        assertEquals(0L, IMService.totalUnread(me))
        r = row(list, 0)
        assertEquals(View.GONE, r.findViewById<View>(R.id.tv_unread_num).visibility)
        settle(1000)
        click(r)
        // Opened from a conversation, the chat gets chooseType "1"; from a homepage it gets "5".
        assertEquals("1", startedChat().intent.getStringExtra("chooseType"))
    }

    @Test
    fun friendsTabDeletesAndBlocks() {
        val a = userId()
        val b = userId()
        val me = userId()
        befriend(a, me)
        befriend(b, me)
        IMService.sendC2CMessage(a, me, "hi", null)
        IMService.sendC2CMessage(b, me, "hey", null)
        val news = messages()
        click(news.binding.reFriend)
        val list = news.binding.friendListview
        assertEquals(2, count(list))
        // Deleting row 0 removes the friendship with a and also a's conversation, leaving only
        // "c2c_" plus b's id.
        click(row(list, 0).findViewById(R.id.btn_del))
        assertTrue(IMService.friends(a).isEmpty())
        assertEquals(listOf("c2c_$b"), IMService.conversations(me).map { it.conversationID })
        assertEquals(1, count(list))
        // After the delete, row 0 is b.
        click(row(list, 0).findViewById(R.id.btn_black))
        assertEquals("您已把该用户加入黑名单", toast())
        assertEquals(listOf(b), IMService.blackList(me).map { it.userID })
        assertEquals(b, SPHelper.getStringValue("ADD_USER_BLACK_LIST"))
        assertEquals(0, count(list))
        assertEquals(View.VISIBLE, news.binding.reNoData.visibility)
        // syncIm took the IM blacklist over to the server.
        assertEquals(listOf(b), RetrofitManager.retrofitService.getBackListIds().execute().body()!!.data)
        // The blocked user's conversation stays, but the chat refuses to message them.
        click(news.binding.reNewest)
        settle(1000)
        click(row(news.binding.newsListview, 0))
        val chat = startedChat()
        chat.binding.etSend.setText("在吗")
        click(chat.binding.btnSend)
        assertEquals("你已将对方拉入黑名单", toast())
        // Only b's "hey" is in the history, so the blocked send never reached the IM side.
        assertEquals(1, IMService.history(b, me, 5, null).size)
    }

    @Test
    fun friendApplicationsAcceptAndRefuse() {
        val a = userId()
        val b = userId()
        val me = userId()
        IMService.addFriend(a, me)
        IMService.addFriend(b, me)
        val news = messages()
        click(news.binding.reNewFriend)
        assertEquals(View.VISIBLE, news.binding.unreadNewFriendMsg.visibility)
        val list = news.binding.friendNewListview
        assertEquals(2, count(list))
        // Accepting row 0 (a) must make a and me friends on both sides.
        click(row(list, 0).findViewById(R.id.btn_sure))
        assertEquals("同意好友申请", toast())
        assertEquals(listOf(me), IMService.friends(a).map { it.userID })
        assertEquals(listOf(a), IMService.friends(me).map { it.userID })
        assertEquals(1, count(list))
        // Refusing the remaining request (b) leaves no friendship, no pending request and no
        // badge.
        click(row(list, 0).findViewById(R.id.btn_refuse))
        assertEquals("您拒绝了好友用户${b}的申请", toast())
        assertTrue(IMService.friends(b).isEmpty())
        assertTrue(IMService.applications(me).friendApplicationList.isEmpty())
        assertEquals(View.GONE, news.binding.unreadNewFriendMsg.visibility)
    }

    @Test
    fun onlineFriendInARoomOpensThatRoom() {
        // Accounts are made by mobile here so the test can switch back to each of them.
        val ownerMobile = newMobile()
        val owner = userId(ownerMobile)
        val myMobile = newMobile()
        val me = userId(myMobile)
        befriend(me, owner)
        signIn(ownerMobile)
        val api = RetrofitManager.retrofitService
        api.syncIm().execute()
        // The owner opens a room, so the friend shown online is in it.
        val mid = ownRoom()
        signIn(myMobile)
        val news = messages()
        val strip = news.binding.onlineListview
        // Exactly the one friend in a room appears in the online strip.
        assertEquals(1, count(strip))
        // Clicks position 0 with id 0; the start must be RoomHomeActivity with that room's "mid".
        strip.performItemClick(row(strip, 0), 0, 0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomHomeActivity::class.java.name, intent.component!!.className)
        assertEquals(mid, intent.getStringExtra("mid"))
    }

    @Test
    fun chatSendsReceivesAndHonoursBlocks() {
        val other = userId()
        val me = userId()
        befriend(other, me)
        IMService.sendC2CMessage(other, me, "在吗", null)
        val news = messages()
        click(news.binding.reFriend)
        settle(1000)
        news.binding.friendListview.performItemClick(row(news.binding.friendListview, 0), 0, 0)
        val chat = startedChat()
        // Opening the chat must mark the incoming message read.
        assertEquals(0L, IMService.totalUnread(me))
        chat.binding.etSend.setText("在的")
        click(chat.binding.btnSend)
        // history(..., 1, ...) returns the newest message, which must be the one just sent.
        assertEquals("在的", IMService.history(other, me, 1, null)[0].textElem.text)
        IMService.sendC2CMessage(other, me, "好", null)
        settle()
        // Three items: the incoming "在吗", the sent "在的" and the incoming "好".
        assertEquals(3, count(chat.binding.chatRecyclerview))
        // Blocked by the other side: the IM refuses and the app says so.
        IMService.addToBlackList(other, listOf(me))
        chat.binding.etSend.setText("还在吗")
        click(chat.binding.btnSend)
        assertEquals("您已被对方加入黑名单", toast())
        // The refused message is not added, so the count stays 3.
        assertEquals(3, count(chat.binding.chatRecyclerview))
    }

    @Test
    fun addFriendFromHomepageThenChat() {
        val other = userId()
        val me = userId()
        launch() // the IM session is opened by Main
        var page = start(OtherPersonCenterInfoActivity::class.java, Intent().putExtra("userId", other))
        click(page.binding.btnAddFriend)
        assertEquals("添加好友申请已成功,请等待对方同意", toast())
        // The request must reach the other side with exactly one applicant, me.
        assertEquals(listOf(me), IMService.applications(other).friendApplicationList.map { it.userID })
        IMService.accept(other, me, V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD)
        // Reopened so the page reads the new friendship; the same button then opens the chat.
        page = start(OtherPersonCenterInfoActivity::class.java, Intent().putExtra("userId", other))
        assertEquals("私聊Ta", text(page.binding.btnAddFriend))
        click(page.binding.btnAddFriend)
        val chat = startedChat()
        assertEquals("5", chat.intent.getStringExtra("chooseType"))
        // The chat title is "用户" followed by the other user's id.
        assertEquals("用户$other", text(chat.binding.tvName))
    }
}
