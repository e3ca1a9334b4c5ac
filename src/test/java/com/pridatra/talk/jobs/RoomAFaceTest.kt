/*
 * Drives a visitor's session: the room is entered from the Home list, the first grid seat is
 * taken, the face button opens a picker dialog, and its second row is tapped. The check then reads
 * the newest custom message the room's IM group received and confirms the picker dialog has
 * closed.
 */
package com.pridatra.talk.jobs

import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A seated user's mic emoji face goes to the room with the seat. */
class RoomAFaceTest : RoomATest() {
    @Test
    fun seatedUserSendsMicFace() {
        ownerRoom()
        val room = enterFromHome()
        // A visitor's tap on the empty ll_one seat seats them at pid 2, which is why the message
        // below carries pid "2".
        click(room.binding.includedLocationLayout.gridMacView.findViewById(R.id.ll_one))
        click(room.binding.includedButtomLayout.ivFace)
        // Row index 1 of the picker is the entry whose gif path ends in heart.gif.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview).tap(1)
        val face = groupMsgs().last()
        assertEquals("304", face.optString("type"))
        assertEquals("2", face.optString("pid"))
        assertTrue(face.optString("emojigif").endsWith("/emote/heart.gif"))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
