/*
 * The first test enters a room from Home and checks four things: the header, the visitor's role
 * fields and the seat count on screen, the server's online list, and the IM group and TRTC audio
 * state. The second opens the room screen directly with a mid no test created, and expects a toast
 * and the screen closing.
 */
package com.pridatra.talk.jobs

import android.content.Intent
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.base.DataManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Joining a room session from the Home list. */
class RoomAJoinTest : RoomATest() {
    @Test
    fun homeItemJoinsRoomSession() {
        ownerRoom()
        val room = enterFromHome()
        val head = room.binding.includedHeaderLayout
        assertEquals("ID:$mid", text(head.tvRoomid))
        assertEquals("关注", text(head.tvFollow))
        assertEquals(4, room.userType)
        // The room screen keeps nine default seat models, whatever the number of users seated.
        assertEquals(9, room.mRoomDefaultPositionModelList.size)
        // Two people are counted: the owner, who is in the room from ownerRoom, and the visitor.
        assertEquals("2 人", text(room.binding.includedLocationLayout.tvOnlineNum))
        // The server counts the visitor in; the IM group got the "entered" message; audio joined as audience.
        val me = DataManager.getInstance().mUserInfo.user_id
        // Only the first page of 20 online users is searched, which is enough with two people in
        // the room.
        assertTrue(api.getOnLineList(1, 20, mid).execute().body()!!.data!!.list.any { it.id.toString() == me })
        assertEquals(listOf("201"), groupTypes())
        val trtc = TRTCCloud.sharedInstance(room)
        // The TRTC audio room is keyed by the same mid as the server room.
        assertEquals(mid, trtc.params.strRoomId)
        assertEquals(TRTCCloudDef.TRTCRoleAudience, trtc.role)
    }

    @Test
    fun unknownRoomToastsAndCloses() {
        signIn()
        launch()
        // No room is created in this test, so the room screen is started with mid "1" and an empty
        // password, bypassing the Home list.
        val room = start(RoomHomeActivity::class.java, Intent().putExtra("mid", "1").putExtra("pass", ""))
        assertEquals("房间不存在", toast())
        assertTrue(room.isFinishing)
    }
}
