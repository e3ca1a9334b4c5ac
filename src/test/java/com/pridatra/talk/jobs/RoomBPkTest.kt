/*
 * Covers team PK from the owner's room screen in three scenarios, each starting with owner and
 * guest seated at positions 1 and 2 through the seated helper. The first builds a PK in
 * PkCreateDialog and checks the bar and the server's pkDetail. The second creates a PK through the
 * API, cancels it from the bar and checks that it is gone. The third lets a PK with a backpack
 * item sent to the guest run out on the test clock and reads the result dialog.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.pridatra.talk.R
import com.pridatra.talk.dialog.PkCompleteDialog
import com.pridatra.talk.dialog.PkCreateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Tools 创建pk puts seated users into two teams; the PK bar then shows over the seats; the owner can cancel it; at the end the winner is shown. */
class RoomBPkTest : RoomBBase() {
    /**
     * Sets the user's info with an image URL under $api and nulls for the other fields, enters the
     * room with an empty second argument, then takes position pid; all calls run as that user.
     */
    private fun seated(u: U, mid: String, pid: String) = asUser(u) {
        alterUserInfo("$api/static/a.png", null, null, null, null, null).execute()
        enterRoom(mid, "").execute()
        upMicrophone(pid).execute()
    }

    @Test
    fun ownerCreatesTeamPk() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        seated(owner, mid, "1")
        seated(guest, mid, "2")
        val room = enter(mid)
        tool(room, 8)
        val pk = dialog() as PkCreateDialog
        click(pk.v(R.id.btn_ok))
        // Confirming before any team member is chosen must be refused with this toast.
        assertEquals("请选择PK队伍", toast())
        val grid = pk.v<GridView>(R.id.grid_wheat)
        // ll_pk_1 and ll_pk_5 are each clicked just before one grid head, row 0 then row 1;
        // pkDetail below must then show exactly one member in each team.
        click(pk.v(R.id.ll_pk_1))
        clickRow(grid, 0, R.id.img_head)
        click(pk.v(R.id.ll_pk_5))
        clickRow(grid, 1, R.id.img_head)
        // A custom time typed first gives way to the 10-minute preset tapped after it.
        pk.v<EditText>(R.id.et_custom).apply { requestFocus(); setText("20") }
        click(pk.v(R.id.re_ten_m))
        click(pk.v(R.id.btn_ok))
        assertEquals("创建pk成功", toast())
        assertEquals(View.VISIBLE, room.binding.includedLocationLayout.inPkView.visibility)
        val detail = server.pkDetail.execute().body()!!.data!!
        assertEquals(1 to 1, detail.items.item1.size to detail.items.item2.size)
        // The range fits 600 seconds, the 10-minute preset, with up to ten seconds spent by the
        // run; the typed 20 minutes would be 1200.
        assertTrue(detail.endtime in 590..600)
    }

    @Test
    fun ownerCancelsRunningPk() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        seated(owner, mid, "1")
        seated(guest, mid, "2")
        // The PK is made through the API as the owner, with owner and guest as the two sides and
        // "5" as the last argument, before the room opens, so the bar must show on entry.
        asUser(owner) { createPk(owner.id, guest.id, "5").execute() }
        val room = enter(mid)
        val pkView = room.binding.includedLocationLayout.inPkView
        assertEquals(View.VISIBLE, pkView.visibility)
        click(pkView.findViewById(R.id.btn_cancel))
        // The cancel button asks for confirmation first; without confirm() no toast or message
        // would follow.
        confirm()
        assertEquals("您取消了pk", toast())
        assertEquals(View.GONE, pkView.visibility)
        // Cancelling must send a type 104 message to the room and leave pkDetail answering
        // "当前没有PK".
        assertTrue(sent(mid).any { it.type == "104" })
        assertEquals("当前没有PK", server.pkDetail.execute().body()!!.msg)
    }

    @Test
    fun pkEndShowsWinningTeam() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        seated(owner, mid, "1")
        seated(guest, mid, "2")
        asUser(owner) {
            createPk(owner.id, guest.id, "5").execute()
            doSign().execute()
            sendBackGift(giftModel.execute().body()!!.data!!.back[0].back_id, guest.id, "1").execute()
        }
        val room = enter(mid)
        // Five minutes and one second of test clock take the "5" PK past its end, so the bar hides
        // and PkCompleteDialog opens by itself.
        settle(5 * 60_000L + 1000)
        assertEquals(View.GONE, room.binding.includedLocationLayout.inPkView.visibility)
        val end = dialog() as PkCompleteDialog
        assertEquals(View.VISIBLE, end.v<View>(R.id.ll_one).visibility)
        // The single backpack item went to the guest, so the winning value shown in ll_one is 1.
        assertEquals("1", text(end.v(R.id.tv_win_pk_value)))
    }
}
