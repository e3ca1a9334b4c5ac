/*
 * Handles taps on a clickable resource in the entry animation by acting on the host seat data held
 * by RoomHomeActivity.
 */
package com.pridatra.talk.activity.home

import android.text.TextUtils
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource

class EntryStripClickListener(private val clicktype: Int, private val activity: RoomHomeActivity) : OnResourceClickListener {
    override fun onClick(resource: Resource) {
        // Only click type 1 has behavior; every other value is ignored.
        when (clicktype) {
            1 -> {
                // A non-empty avatar on the host seat fills and shows the business card dialog for
                // that seat's user; an empty avatar instead calls upMicrophone with the seat's
                // pid, and only when userType is 1.
                if (!TextUtils.isEmpty(activity.mRoomHosePositionData.avatar)) {
                    activity.mBusinessCardDialog?.setBusinessData(
                        1,
                        activity.mRoomHosePositionData.user_id.toString(),
                        activity.userType,
                        activity.mRoomDefaultPositionModelList,
                        activity.mRoomGiftPlayerParser
                    )
                    activity.mBusinessCardDialog?.show()
                } else {
                    if (activity.userType == 1) {
                        activity.upMicrophone(activity.mRoomHosePositionData.pid)
                    }
                }
            }
            else -> {

            }
        }
    }
}
