/*
 * When the user confirms leaving the room, this leaves it, brings MainActivity to the front unless
 * wxChooseType is 1, stores isExit as true through SPHelper and finishes the room screen.
 */
package com.pridatra.talk.activity.home

import android.content.Intent
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.utils.SPHelper

class ExitRoomSureCallback internal constructor(private val activity: RoomHomeActivity) : MyDialog.SureCallback() {
    override fun onClick(tag: Int) {
        // Only the RIGHT button acts; any other tag leaves the dialog's caller untouched.
        if (tag == RIGHT) {
            RoomHomeActivity.isTop = false
            activity.exitRoom()
            if (activity.wxChooseType != 1) {
                val intent1 = Intent(activity, MainActivity::class.java)
                intent1.putExtra("chooseType", 2)
                // REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a new
                // one.
                intent1.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity.startActivity(intent1)
            }
            SPHelper.putBooleanValue("isExit", true)
            activity.finish()
        }
    }
}
