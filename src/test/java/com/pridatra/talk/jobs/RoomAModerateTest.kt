/*
 * The owner opens their own room directly, then moderates seats through the seat popup list or the
 * user card dialog. Each result is checked against the server's microphone info for the affected
 * seat.
 */
package com.pridatra.talk.jobs

import android.widget.ListView
import com.pridatra.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Seat moderation by the owner: seat popup (lock, mute, invite), card (take down). */
class RoomAModerateTest : RoomATest() {
    @Test
    fun ownerLocksAndMutesSeat() {
        // ownerEnters creates the room and opens it as the owner, with no Home-list tap.
        val room = ownerEnters()
        // The ll_one grid view is seat pid 2; ll_two is pid 3.
        val seatView = room.binding.includedLocationLayout.gridMacView.findViewById<android.view.View>(R.id.ll_one)
        click(seatView)
        popupList().tap(2) // 锁麦
        assertEquals("操作成功", toast())
        // After a lock, the lock flag of pid 2 must read true on the server.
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
        // Lets the online-user list load before its adapter is read.
        settle()
        // Online users in order of entry: the owner, then the guest.
        click(list.adapter.getView(1, null, list).findViewById(R.id.re_item))
        assertEquals(guest, seat(3).user_id)
    }

    @Test
    fun ownerTakesSeatedUserDown() {
        ownerRoom()
        val guest = guest("3")
        // The guest takes seat 3 before the owner opens the room, so tapping ll_two shows the
        // guest's card instead of the empty-seat popup.
        val room = ownerOpens()
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_two))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_fall_weat)) // card: 抱Ta下麦
        assertEquals(null, seat(3).user_id)
        // Taking a user down only frees the seat; the guest must still be in the online list.
        assertTrue(api.getOnLineList(1, 20, mid).execute().body()!!.data!!.list.any { it.id == guest })
    }
}
