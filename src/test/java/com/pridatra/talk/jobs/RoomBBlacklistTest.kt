/*
 * The owner blacklists a guest from the card and later lifts it in the tools blacklist dialog. The
 * guest's backend enter-room replies show the ban and its removal. A second test puts the ban on
 * the server first, then has the owner's device send the matching group message; a guest already
 * in the room is sent back to Main.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.widget.ListView
import com.pridatra.talk.R
import com.pridatra.talk.dialog.RoomBlackListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pridatra.talk.activity.MainActivity

/** The owner blacklists a member from the card (kicked, can't come back), then lifts it in tools 黑名单. */
class RoomBBlacklistTest : RoomBBase() {
    @Test
    fun blacklistKeepsMemberOutUntilRemoved() {
        val guest = user()
        // The owner signs in last and is the app's user, so the card shows the blacklist button.
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val room = enter(mid)
        val card = card(room, guest)
        assertEquals(View.VISIBLE, card.v<View>(R.id.btn_add_black).visibility)
        click(card.v(R.id.btn_add_black))
        assertEquals("已加入黑名单", toast())
        assertTrue(sent(mid).any { it.type == "107" && it.receiveid == guest.id })
        // While blacklisted, the guest's enter-room call is refused with this msg.
        assertEquals("您已被该房间拉黑", join(guest, mid).msg)

        // Tool id 9 opens the blacklist dialog.
        tool(room, 9)
        val black = dialog() as RoomBlackListDialog
        val list = black.v<ListView>(R.id.listviewblacklist)
        assertEquals(listOf(guest.info.nickname), rowTexts(list, R.id.tv_name))
        clickRow(list, 0, R.id.btn_remove)
        confirm()
        assertEquals("移除成功", toast())
        // The same ListView's adapter is read after removal, so the dialog refreshes its list in
        // place.
        assertEquals(0, list.adapter.count)
        // Once lifted, the guest's enter-room call succeeds with code 1.
        assertEquals(1, join(guest, mid).code)
    }

    @Test
    fun blacklistedMemberIsSentOut() {
        val owner = user()
        val mid = ownRoom(owner)
        join(owner, mid)
        // The guest signs in last, so the app itself is the blacklisted member inside the room.
        val guest = user()
        val room = enter(mid)
        asUser(owner) { setBlacklist("1", guest.id).execute() }
        // The server-side ban alone changes nothing on screen; the "107" message naming the guest
        // closes the room and starts Main.
        control(owner, mid, "107", guest.id)
        assertTrue(room.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
