/*
 * Plays gift effects in a room by sending group messages from a guest through IMService and
 * watching the room's full-screen views and RoomHomeActivity.mConsumptionTask. Playback runs on
 * ExTaskThread workers that post back to the main looper, so played() waits for those threads and
 * then settles; settle(ms) moves the clock on so an effect can end. One test checks that effects
 * play one after another and that the tool at index 3 stops them; the other checks that a video is
 * fetched again after a failed download.
 */
package com.pridatra.talk.jobs

import android.view.View
import com.google.gson.Gson
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.network.model.MessageBean
import com.tencent.imsdk.v2.IMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Gift effects from the room play one after another; tools 关闭特效 skips them. */
class RoomBEffectsTest : RoomBBase() {
    /** Lets the queue's worker threads post their work, then runs it. */
    private fun played() {
        settle()
        // Joins every live thread whose class is named ExTaskThread, for up to 5 s each, so
        // whatever they post is queued before the second settle runs it.
        Thread.getAllStackTraces().keys.filter { it.javaClass.simpleName == "ExTaskThread" }.forEach { it.join(5000) }
        settle()
    }

    @Test
    fun giftEffectsQueueAndCanBeTurnedOff() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val room = enter(mid)
        IMService.joinGroup(guest.id, mid)
        // Each call sends a type "302" message from the guest to the room's group; only the name
        // changes between calls.
        fun gift(name: String) = IMService.sendGroupMessage(guest.id, mid, null, Gson().toJson(MessageBean().also {
            it.type = "302"; it.userid = guest.id; it.name = name; it.playtype = "1"; it.gifturl = "$api/static/gift/rose.svga"
        }).toByteArray())
        val full = room.binding.svgFullImage
        gift("a")
        gift("b")
        played()
        assertEquals(View.VISIBLE, full.visibility)
        // Two gifts were sent but only a is playing; b waits its turn in the queue.
        assertEquals("a", RoomHomeActivity.mConsumptionTask!!.messageBean.name)
        // 2000 ms of clock time lets the first effect end, so the next one can start.
        settle(2000)
        played()
        assertEquals("b", RoomHomeActivity.mConsumptionTask!!.messageBean.name)
        settle(2000)
        assertEquals(View.GONE, full.visibility)
        assertNull(RoomHomeActivity.mConsumptionTask)

        // Tool 3 is 关闭特效; after it a new gift leaves the full-screen view hidden and sets no task.
        tool(room, 3)
        gift("c")
        played()
        assertEquals(View.GONE, full.visibility)
        assertNull(RoomHomeActivity.mConsumptionTask)
    }

    @Test
    fun failedVideoDownloadIsFetchedAgain() {
        val guest = user()
        val mid = ownRoom(user())
        join(guest, mid)
        val room = enter(mid)
        IMService.joinGroup(guest.id, mid)
        fun gift(url: String) = IMService.sendGroupMessage(guest.id, mid, null, Gson().toJson(MessageBean().also {
            it.type = "302"; it.userid = guest.id; it.name = "坐骑"; it.playtype = "1"; it.gifturl = url
        }).toByteArray())
        // Deleted first so the test starts with no cached video.
        val video = File(room.cacheDir, "resource/videoRes/mount.mp4").apply { delete() }
        // This URL is expected to fail to download, leaving no file behind.
        gift("$api/static/gone/mount.mp4")
        played()
        gift("$api/static/dress/mount.mp4")
        played()
        // The second gift's URL downloads, so the cache file now has content.
        assertTrue(video.length() > 0)
        gift("$api/static/dress/mount.mp4")
        played()
        assertEquals(View.VISIBLE, room.binding.playerFullView.visibility)
    }
}
