/*
 * Shows the room's online total and passes the online user list to mRoomOnLineNumReAdapter.
 */
package com.pridatra.talk.activity.home

import android.util.Log
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.RoomOnLineModel
import kotlin.jvm.internal.Ref

internal class RoomHomeActivityRoomOnLineDataHandler(private val commonResp: Ref.ObjectRef<CommonResp<RoomOnLineModel>>, private val activity: RoomHomeActivity) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                val model = commonResp.element!!.data!!
                Log.d("lxl------------------>", model.list.size.toString())
                // total is shown with a unit suffix; for example, a total of 12 becomes "12 人".
                activity.binding.includedLocationLayout.tvOnlineNum.text = model.total.toString() + " 人"
                // If the adapter is still null, the count text updates but the list does not.
                activity.mRoomOnLineNumReAdapter?.setData(model.list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
