/*
 * Three users act through the backend with their own tokens, while the app's current user is
 * whoever signed in last. The card's set-admin button and the tools dialog's removal are checked
 * against the server's manager list and the group messages. The tool ids the menu offers are
 * compared for an owner, an admin and a member promoted while inside the room.
 */
package com.pridatra.talk.jobs

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.pridatra.talk.R
import com.pridatra.talk.dialog.RoomAdminSetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Room admins, set from the card and removed in tools 用户管理; an admin's narrower rights. */
class RoomBAdminTest : RoomBBase() {
    @Test
    fun ownerSetsAndRemovesAdmin() {
        // The owner is created after the guest, so the owner is the app's current user when the
        // room is entered.
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val room = enter(mid)
        click(card(room, guest).v(R.id.btn_set_admin))
        assertEquals("设置成功", toast())
        assertTrue(sent(mid).any { it.type == "105" })
        // The server list is read with the owner's token, which is still current.
        assertEquals(listOf(guest.id), server.managerList.execute().body()!!.data!!.admin3.map { it.id })

        // Tool id 5 opens the admin list dialog.
        tool(room, 5)
        val admins = dialog() as RoomAdminSetDialog
        assertEquals("管理员 1/20", text(admins.v<TextView>(R.id.text2)))
        // Row 0 is the only admin; its clear button needs a confirm.
        clickRow(admins.v<ListView>(R.id.myList2), 0, R.id.btn_clear_manage)
        confirm()
        assertEquals("删除成功", toast())
        assertTrue(server.managerList.execute().body()!!.data!!.admin3.isEmpty())
    }

    @Test
    fun adminHasNoUserManagementAndNoToolsOnTheOwner() {
        // Here the admin is created last and so uses the app, while the owner joins only through
        // the backend.
        val owner = user()
        val mid = ownRoom(owner)
        val admin = user()
        join(owner, mid)
        join(admin, mid)
        asUser(owner) { setManager(admin.id, "3").execute() }
        val room = enter(mid)
        // Id 0 is not offered, so the call only opens the menu and returns its ids; an admin gets
        // every id shown except 5.
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8, 9, 10), tool(room, 0))
        val card = card(room, owner)
        assertEquals(View.GONE, card.v<View>(R.id.btn_add_black).visibility)
        assertEquals(View.INVISIBLE, card.v<View>(R.id.ll_tool).visibility)
    }

    @Test
    fun memberMadeAdminGetsAdminTools() {
        val owner = user()
        val mid = ownRoom(owner)
        join(owner, mid)
        val guest = user()
        val room = enter(mid)
        // The guest is signed in last, so they view the room as a plain member and get only these
        // four tools.
        assertEquals(listOf(1, 2, 3, 10), tool(room, 0))
        asUser(owner) { setManager(guest.id, "3").execute() }
        // The owner's device sends the same "105" type the app sent when setting an admin; after
        // receiving it, the open room offers the admin tool set.
        control(owner, mid, "105")
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8, 9, 10), tool(room, 0))
    }
}
