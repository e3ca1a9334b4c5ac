/*
 * Covers a visitor's own seat. An empty seat tap seats the user, shows the face button and
 * switches TRTC to anchor with the mic togglable. The card's seat button plus a confirm takes them
 * down again. A seat the owner locked beforehand refuses the tap with a toast and leaves the
 * visitor unseated.
 */
package com.pridatra.talk.jobs

import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.base.DataManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Own seat (up, down) and microphone. */
class RoomASeatTest : RoomATest() {
    @Test
    fun emptySeatTapSeatsUserAndMicOpens() {
        ownerRoom()
        val room = enterFromHome()
        // Tapping the empty ll_one seat puts the visitor on pid 2 without any confirm.
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_one))
        assertEquals(DataManager.getInstance().mUserInfo.user_id, seat(2).user_id)
        assertTrue("101" in groupTypes())
        val bottom = room.binding.includedButtomLayout
        // The face button is shown only while the user holds a seat.
        assertEquals(View.VISIBLE, bottom.ivFace.visibility)
        click(bottom.reMicrophone)
        assertEquals("开麦", text(bottom.tvMicrophone))
        val trtc = TRTCCloud.sharedInstance(room)
        // Taking a seat switches the shared TRTC instance from audience to anchor; one mic tap
        // then turns local audio on.
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, trtc.role)
        assertTrue(trtc.localAudio)
        // Own seat → card → 下麦, confirmed.
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_one))
        // Tapping one's own seat opens the card, whose btn_up_mac step needs a second confirm
        // before the seat is freed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_up_mac))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))
        assertEquals(null, seat(2).user_id)
        assertEquals(View.GONE, bottom.ivFace.visibility)
        assertFalse(trtc.localAudio)
    }

    @Test
    fun lockedSeatRefusesUser() {
        ownerRoom()
        // The owner locks pid 3 with their own token before the visitor enters; ll_two is that
        // seat.
        asOwner { api.lockSeat("3").execute() }
        val room = enterFromHome()
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_two))
        assertEquals("该麦位已锁定", toast())
        assertEquals(null, seat(3).user_id)
        assertEquals(View.GONE, room.binding.includedButtomLayout.ivFace.visibility)
    }
}
