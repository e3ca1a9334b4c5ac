/*
 * Sends two reports from the owner's room screen with one shared routine: the room through tools
 * entry 10, then the guest through the tv_report view on the guest's card. Each must open the
 * matching dialog type, and each ends with the thanks toast and the dialog closed.
 */
package com.pridatra.talk.jobs

import android.widget.ListView
import com.pridatra.talk.R
import com.pridatra.talk.dialog.ReportRoomDialog
import com.pridatra.talk.dialog.ReportUserDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Report the room (tools id 10) and a user (card 举报): pick a reason, confirm. */
class RoomBReportTest : RoomBBase() {
    private val thanks = "感谢您的支持，我们会尽快处理，请您耐心等待！"

    /**
     * Works on whatever dialog() returns last, so it must run right after the report dialog has
     * opened.
     */
    private fun reportFirstReason() {
        val report = dialog()
        // performItemClick with a null view still calls the list's item click listener for
        // position 0, choosing the first reason without a laid-out row.
        report.v<ListView>(R.id.listview).performItemClick(null, 0, 0)
        confirm()
        assertEquals(thanks, toast())
        assertFalse(report.isShowing)
    }

    @Test
    fun roomAndUserReportsAreSent() {
        val guest = user()
        val owner = user()
        val mid = ownRoom(owner)
        join(guest, mid)
        val room = enter(mid)
        tool(room, 10)
        assertTrue(dialog() is ReportRoomDialog)
        reportFirstReason()
        click(card(room, guest).v(R.id.tv_report))
        assertTrue(dialog() is ReportUserDialog)
        reportFirstReason()
    }
}
