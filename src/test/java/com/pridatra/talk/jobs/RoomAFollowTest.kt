/*
 * A visitor enters the owner's room from Home and taps the header follow button twice. After each
 * tap the check compares the button label with the server's list of followed rooms.
 */
package com.pridatra.talk.jobs

import org.junit.Assert.assertEquals
import org.junit.Test

/** The header follow button toggles the room in the user's followed rooms. */
class RoomAFollowTest : RoomATest() {
    @Test
    fun followTogglesFollowedRoom() {
        ownerRoom()
        val room = enterFromHome()
        val follow = room.binding.includedHeaderLayout.tvFollow
        click(follow)
        assertEquals("操作成功", toast())
        assertEquals("已关注", text(follow))
        // The first page of 20 followed rooms must hold exactly this room's mid, compared as
        // strings.
        assertEquals(listOf(mid), api.roomMyfollow(1, 20).execute().body()!!.data!!.map { it.mid.toString() })
        click(follow)
        assertEquals("关注", text(follow))
        assertEquals(0, api.roomMyfollow(1, 20).execute().body()!!.data!!.size)
    }
}
