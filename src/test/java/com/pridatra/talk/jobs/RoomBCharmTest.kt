/*
 * Runs a charm scenario through the RoomBBase helpers: the owner creates and joins a room and
 * takes position 1, then a guest joins, calls doSign and passes the first backpack item's back_id
 * to the owner, expecting answer code 1. The room screen is entered only after these calls, so the
 * host counter must already be non-zero. Tools entry 7 must then bring it to "0", make every value
 * from getScoreShow "0" and add a type 106 message to those sent to the room.
 */
package com.pridatra.talk.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A gift to the seated host shows as charm under the host seat; tools 清空魅力值 clears it everywhere. */
class RoomBCharmTest : RoomBBase() {
    @Test
    fun charmShowsAndIsCleared() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(owner, mid)
        asUser(owner) { upMicrophone("1").execute() }
        join(guest, mid)
        asUser(guest) {
            doSign().execute()
            val rose = giftModel.execute().body()!!.data!!.back[0]
            assertEquals(1, sendBackGift(rose.back_id, owner.id, "1").execute().body()!!.code)
        }
        val room = enter(mid)
        val host = room.binding.includedLocationLayout.tvDigitPlayNumZhu
        assertNotEquals("0", text(host))
        tool(room, 7)
        assertEquals("操作成功", toast())
        assertEquals("0", text(host))
        assertTrue(server.getScoreShow(mid).execute().body()!!.data!!.all { it == "0" })
        assertTrue(sent(mid).any { it.type == "106" })
    }
}
