/*
 * Refreshes the room model and userType from a room detail response, then redraws the room info
 * through setRoomInfoData.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.RoomModel
import kotlin.jvm.internal.Ref

internal class RoomHomeActivityRoomContentHandler(private val commonResp: Ref.ObjectRef<CommonResp<RoomModel>>, private val activity: RoomHomeActivity) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                // A null data throws and is caught, so mRoomModel and userType keep their old
                // values.
                activity.mRoomModel = commonResp.element!!.data!!
                activity.userType = activity.mRoomModel.ah
                activity.setRoomInfoData()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
