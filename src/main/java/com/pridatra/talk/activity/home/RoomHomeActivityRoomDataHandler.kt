/*
 * Handles the first room load. On success it stores the model, sets up host controls and the seat
 * lists, then starts the group join and the follow-up fetches. On failure it toasts and closes the
 * screen.
 */
package com.pridatra.talk.activity.home

import android.view.View
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

internal class RoomHomeActivityRoomDataHandler(private val commonResp: Ref.ObjectRef<CommonResp<RoomModel>>, private val activity: RoomHomeActivity) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                activity.mRoomModel = commonResp.element!!.data!!
                activity.userType = activity.mRoomModel.ah
                // userType 1 reveals the face and microphone buttons; other values leave their
                // visibility unchanged.
                if (activity.userType == 1){
                    activity.binding.includedButtomLayout.ivFace.visibility = View.VISIBLE
                    activity.binding.includedButtomLayout.reMicrophone.visibility = View.VISIBLE
                }
                // The PK detail is fetched only when upvp is true.
                if (activity.mRoomModel.upvp){
                    activity.getPkDetailData()
                }
                activity.mRoomDefaultPositionModelList = activity.mRoomModel.position
                // An empty position list throws here; the exception is caught and every later step
                // is skipped.
                activity.mRoomHosePositionData = activity.mRoomModel.position[0]
                val len = activity.mRoomModel.position.size
                // the first position belongs to the host, the rest are regular seats
                for (i in 0 until len) {
                    if (i>0){
                        // Seats are appended and the list is not cleared here, so a second call
                        // adds the same seats again.
                        activity.mRoomPositionModelList.add(activity.mRoomModel.position[i])
                    }
                }
                // These run only after the model and seat lists are set, in this order: group
                // join, room data, online list, rank, unread count.
                activity.imJoinGroup()
                activity.setRoomData()
                activity.getRoomOnLineData()
                activity.getRankData()
                activity.getUnreadNum()
            } else {
                // A null response or null msg falls back to a fixed failure text.
                if (commonResp.element?.msg == null) {
                    activity.koToast("进入房间失败")
                } else {
                    activity.koToast(commonResp.element!!.msg.toString())
                }
                // The thread waits one second after the toast, then finishes the activity.
                Thread.sleep(1000)
                activity.finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
