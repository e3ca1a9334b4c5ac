/*
 * Covers three ways out of a room: leaving through the close panel, minimizing to a floating
 * bubble on Main, and switching rooms from the Home list. The online helper reads the shared mid
 * field, so a test can point it at one room and then another. The started intents are read in
 * order from the Robolectric application shadow, so each next-started lookup consumes the activity
 * launched by the step just before it.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.view.ViewGroup
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.utils.SPHelper
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Leave / minimize / switch room, floating room bubble. */
class RoomALeaveTest : RoomATest() {
    /**
     * True when the current user's id appears in the first 20 online users of the room whose id is
     * currently in mid.
     */
    private fun online(): Boolean {
        val me = DataManager.getInstance().mUserInfo.user_id
        return api.getOnLineList(1, 20, mid).execute().body()!!.data!!.list.any { it.id == me }
    }

    @Test
    fun exitFromClosePanelLeavesRoom() {
        ownerRoom()
        val room = enterFromHome()
        val top = room.binding.includedTopExitLayout
        // The close button only shows the exit panel; leaving takes the panel's exit button plus a
        // confirm dialog.
        click(room.binding.includedHeaderLayout.btnTopRightClose)
        assertEquals(View.VISIBLE, top.reExitDialog.visibility)
        click(top.btnExitRoom)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))
        assertTrue(room.isFinishing)
        assertFalse(online())
        // Leaving also resets the room screen's static started flag and stores the isExit
        // preference.
        assertFalse(RoomHomeActivity.isStart)
        assertTrue(SPHelper.getBooleanValue("isExit"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Main is relaunched with chooseType 2 after leaving, while minimizing uses 1 (below).
        assertEquals(2, next.getIntExtra("chooseType", 0))
    }

    @Test
    fun minimizeKeepsRoomInBubble() {
        ownerRoom()
        val room = enterFromHome()
        click(room.binding.includedHeaderLayout.btnTopRightMinimize)
        settle(100)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(1, next.getIntExtra("chooseType", 0))
        // Unlike leaving, minimizing keeps the room activity alive and the user still online; only
        // isTop drops.
        assertFalse(room.isFinishing)
        assertFalse(RoomHomeActivity.isTop)
        assertTrue(online())
        // Main shows the bubble; its speaker mutes the room, its avatar reopens the room.
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // The bubble is taken to be the last view added to Main's content frame.
        val bubble = content.getChildAt(content.childCount - 1)
        click(bubble.findViewById(R.id.img1))
        // The bubble's img1 speaker mutes remote audio on the same shared TRTC instance the room
        // used.
        assertTrue(TRTCCloud.sharedInstance(room).remoteMuted)
        click(bubble.findViewById(R.id.imgHeader))
        val reopen = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomHomeActivity::class.java.name, reopen.component!!.className)
        assertEquals(mid, reopen.getStringExtra("mid"))
    }

    @Test
    fun homeItemOfAnotherRoomSwitchesAfterConfirm() {
        // Each ownerRoom call overwrites mid, so the first room's id is saved and restored before
        // entering it.
        ownerRoom()
        val first = mid
        ownerRoom()
        val second = mid
        mid = first
        val room = enterFromHome()
        click(room.binding.includedHeaderLayout.btnTopRightMinimize)
        // The visitor is still in the minimized first room when the second room is tapped, which
        // brings up the confirm dialog.
        tapHomeRoom(second)
        assertEquals("进入该房间，将退出当前房间", text(ShadowDialog.getLatestDialog().findViewById(R.id.content)))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit))
        assertTrue(room.isFinishing)
        val next = startNext() as RoomHomeActivity
        assertEquals(second, next.mRoomModel.mid)
        // With mid still holding the first room, this checks the visitor left it; after the swap,
        // it checks they are online in the second.
        assertFalse(online())
        mid = second
        assertTrue(online())
    }
}
