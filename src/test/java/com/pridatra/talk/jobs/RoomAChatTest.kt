/*
 * Sends public room chat through the keyboard dialog in the user's own room and checks the group
 * messages (JSON objects whose "type" codes are asserted), the room message adapter, the "@name "
 * prefill and a grid item from the face panel. Room setup and the sent group messages come from
 * RoomATest's helpers ownerRoom(), enterFromHome(), groupMsgs() and groupTypes().
 */
package com.pridatra.talk.jobs

import android.view.View
import android.widget.GridView
import com.pridatra.talk.R
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.dialog.KeybordFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Public room chat (text, blank input, @name by long-press, quick phrase). */
class RoomAChatTest : RoomATest() {
    @Test
    fun textAndQuickPhraseReachRoom() {
        ownerRoom()
        val room = enterFromHome()
        click(room.binding.includedButtomLayout.etSendMsg)
        settle(200)
        // Found by tag; the cast throws if the dialog was not added.
        val kb = room.supportFragmentManager.findFragmentByTag("KeybordFragmentDialog") as KeybordFragmentDialog
        val b = kb.binding!!
        b.editMessage.setText("   ")
        click(b.btnSend)
        assertTrue(kb.isAdded) // blank input is not sent
        b.editMessage.setText("大家好")
        click(b.btnSend)
        // last() is the newest group message, here the text just sent with type "301".
        val text = groupMsgs().last()
        assertEquals("301", text.optString("type"))
        assertEquals("大家好", text.optString("msg"))
        assertEquals(2, room.mRoomMsgAdapter!!.count) // the welcome-entry line and this message
        // Long-press on a sender's name opens the input with "@name ".
        val list = room.binding.includedMsgLayout.roomMsgList
        // Position 1 is the message just sent, so the name long-pressed is the current user's own.
        room.mRoomMsgAdapter!!.getView(1, null, list)!!.findViewById<View>(R.id.tv_chat_user_name).performLongClick()
        settle(200)
        assertEquals("@" + DataManager.getInstance().mUserInfo.nickname + " ", kb.binding!!.editMessage.text.toString())
        click(kb.binding!!.btnFace)
        settle(300)
        val grid: GridView = kb.binding!!.gridviewFace
        // Clicking the first grid item sends at once: a type "304" message whose "emojigif" ends
        // with "/emote/smile.png".
        grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0)
        settle()
        assertEquals("304", groupTypes().last())
        assertTrue(groupMsgs().last().optString("emojigif").endsWith("/emote/smile.png"))
    }
}
