package com.pridatra.talk.jobs

import android.widget.ListView
import com.pridatra.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** D7: the owner's seat popup (lock, mute, invite). */
class RoomAModerateTest : RoomATest() {
    @Test
    fun ownerLocksAndMutesSeat() {
        val room = ownerEnters()
        val seatView = room.binding.includedLocationLayout.gridMacView.findViewById<android.view.View>(R.id.ll_one)
        click(seatView)
        popupList().tap(2) // 锁麦
        assertEquals("操作成功", toast())
        assertTrue(seat(2).lock)
        click(seatView)
        popupList().tap(1) // 禁麦
        assertFalse(seat(2).sound)
    }

    @Test
    fun ownerInvitesOnlineUserToSeat() {
        val room = ownerEnters()
        val guest = guest()
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_two))
        popupList().tap(0) // 抱人上麦 → online users
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listviewonline)
        settle()
        // Online users in order of entry: the owner, then the guest.
        click(list.adapter.getView(1, null, list).findViewById(R.id.re_item))
        assertEquals(guest, seat(3).user_id)
    }
}
