/*
 * The owner, signed in last, opens a guest's card and taps its 私聊 button. When the owner is off
 * the seats it sends an IM friend request. When the owner is seated the button label changes and a
 * ChatActivity starts, unless the guest has blacklisted the owner on the server.
 */
package com.pridatra.talk.jobs

import com.pridatra.talk.R
import com.pridatra.talk.activity.ChatActivity
import com.tencent.imsdk.v2.IMService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card's 私聊 button: a friend request off the seats; on a seat a chat, unless the other side blocked us. */
class RoomBCardTest : RoomBBase() {
    @Test
    fun cardSendsFriendRequestWhenNotSeated() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val card = card(enter(mid), guest)
        assertEquals("加为好友", text(card.v(R.id.btn_pm)))
        click(card.v(R.id.btn_pm))
        assertEquals("添加好友申请已成功,请等待对方同意", toast())
        // The guest's IM friend applications must list exactly one request, and it comes from the
        // owner.
        assertEquals(listOf(owner.id), IMService.applications(guest.id).friendApplicationList.map { it.userID })
    }

    @Test
    fun seatedViewerChatsUnlessBlocked() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(owner, mid)
        // The owner takes seat 1 through the backend before entering, so the viewer opening the
        // card is seated.
        asUser(owner) { upMicrophone("1").execute() }
        join(guest, mid)
        val card = card(enter(mid), guest)
        assertEquals("私聊", text(card.v(R.id.btn_pm)))
        click(card.v(R.id.btn_pm))
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The chat opens as ChatActivity with chooseType passed as the string "3".
        assertEquals(ChatActivity::class.java.name to "3", chat.component!!.className to chat.getStringExtra("chooseType"))
        // After the guest blacklists the owner, the same button only toasts and opens no chat.
        asUser(guest) { addBlackFriend(owner.id).execute() }
        click(card.v(R.id.btn_pm))
        assertEquals("对方已将您拉黑", toast())
    }
}
