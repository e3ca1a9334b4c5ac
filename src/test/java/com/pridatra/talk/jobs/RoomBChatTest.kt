/*
 * Checks private chat from the owner's room screen in one linear scenario. A message from the
 * guest is sent before the room opens, and the unread badge must already be visible. The
 * conversation list then opens a message list in which later messages appear as new rows. A reply
 * typed there is read back from the IM history. Once the guest has blacklisted the owner, a second
 * reply must end in a toast.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import com.tencent.imsdk.v2.IMService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Private messages inside the room: unread badge, conversation, reply; a peer's block is reported. */
class RoomBChatTest : RoomBBase() {
    @Test
    fun privateChatInsideTheRoom() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        IMService.sendC2CMessage(guest.id, owner.id, "你好", null)
        val room = enter(mid)
        val bottom = room.binding.includedButtomLayout
        assertEquals(View.VISIBLE, bottom.unreadMsg.visibility)
        click(bottom.ivMsg)
        val chat = room.supportFragmentManager.findFragmentByTag("RoomChatFragmentDialog") as DialogFragment
        val view = chat.requireView()
        val convs = view.findViewById<SwipeRecyclerView>(R.id.news_Listview)
        // SwipeRecyclerView wraps the adapter it is given, so rows are looked up through
        // originAdapter; row 0 is the guest's conversation.
        click(row(convs, convs.originAdapter, 0))
        val msgs = view.findViewById<RecyclerView>(R.id.chat_recyclerview)
        assertEquals("你好", text(row(msgs, msgs.adapter!!, 0).findViewById(R.id.tv_receive_msg)))
        // Opening the conversation must bring the owner's total unread count to zero.
        assertEquals(0L, IMService.totalUnread(owner.id))
        IMService.sendC2CMessage(guest.id, owner.id, "有空吗", null)
        // settle lets the second message reach the already open list, where it must land as row 1
        // after the first.
        settle()
        assertEquals("有空吗", text(row(msgs, msgs.adapter!!, 1).findViewById(R.id.tv_receive_msg)))

        view.findViewById<EditText>(R.id.et_send).setText("在的")
        click(view.findViewById(R.id.btn_send))
        // The reply is checked from the guest's side: the first entry of the guest's history with
        // the owner, fetched with a count of 1.
        assertEquals("在的", IMService.history(guest.id, owner.id, 1, null)[0].textElem.text)
        IMService.addToBlackList(guest.id, listOf(owner.id))
        view.findViewById<EditText>(R.id.et_send).setText("还在吗")
        click(view.findViewById(R.id.btn_send))
        assertEquals("您已被对方加入黑名单", toast())
    }
}
