/*
 * Checks the room's online count and member list as seen from the owner's screen after one guest
 * has joined. The count must read "2 人". The "all" button opens RoomOnlineDialog, whose rows must
 * carry both nicknames, and tapping the guest's row must open BusinessCardDialog showing that
 * nickname.
 */
package com.pridatra.talk.jobs

import android.widget.ListView
import com.pridatra.talk.R
import com.pridatra.talk.dialog.BusinessCardDialog
import com.pridatra.talk.dialog.RoomOnlineDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The room's online count and "all" list; a member row opens that member's card. */
class RoomBOnlineTest : RoomBBase() {
    @Test
    fun onlineListShowsMembersAndOpensTheirCard() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val room = enter(mid)
        val loc = room.binding.includedLocationLayout
        assertEquals("2 人", text(loc.tvOnlineNum))
        click(loc.btnAll)
        val online = dialog() as RoomOnlineDialog
        val list = online.v<ListView>(R.id.listviewonline)
        // Both sides are sorted, so only the set of names counts, not their order; listOfNotNull
        // leaves a null nickname out of the expected list.
        assertEquals(listOfNotNull(guest.info.nickname, owner.info.nickname).sorted(), rowTexts(list, R.id.tv_name).sorted())
        // The guest's row is located by the position of its nickname among the shown names, and
        // that row's re_item view is clicked.
        clickRow(list, rowTexts(list, R.id.tv_name).indexOf(guest.info.nickname), R.id.re_item)
        val card = dialog() as BusinessCardDialog
        assertTrue(card.isShowing)
        assertEquals(guest.info.nickname, text(card.v(R.id.tv_name)))
    }
}
