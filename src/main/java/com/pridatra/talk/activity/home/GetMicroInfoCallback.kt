/*
 * Handles the server's seat list for the room. On code 1 the full list becomes
 * mRoomDefaultPositionModelList, entry 0 becomes the host seat data and the entries from 1 on go
 * to mRoomPositionModelList. The face and mic buttons show only when RoomManager.isMacpherson
 * accepts the full list, the TRTC role follows activity.isMac, and setHosePositionData runs last.
 * Other codes do nothing.
 */
package com.pridatra.talk.activity.home

import android.util.Log
import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.RoomPositionModel
import com.tencent.trtc.TRTCCloudDef
import kotlin.jvm.internal.Ref

class GetMicroInfoCallback(
    private val commonResp: Ref.ObjectRef<CommonResp<MutableList<RoomPositionModel>?>?>,
    private val activity: RoomHomeActivity
) : Function1<RoomHomeActivity, Unit> {

    override operator fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element?.code == 1) {
                // A new list is made on each reply so repeated calls don't pile up seats; e.g. 9
                // entries give the host plus 8 seats.
                activity.mRoomPositionModelList = ArrayList()
                activity.mRoomDefaultPositionModelList = commonResp.element!!.data as ArrayList<RoomPositionModel>
                // An empty list throws here; the catch below only logs it, leaving
                // mRoomPositionModelList empty and skipping the rest.
                activity.mRoomHosePositionData = activity.mRoomDefaultPositionModelList[0]
                for(size in activity.mRoomDefaultPositionModelList.indices){
                    if(size>0){
                        activity.mRoomPositionModelList.add(activity.mRoomDefaultPositionModelList[size])
                    }
                }
                if (RoomManager.getInstance().isMacpherson(activity.mRoomDefaultPositionModelList)) {
                    activity.binding.includedButtomLayout.ivFace.visibility = View.VISIBLE
                    activity.binding.includedButtomLayout.reMicrophone.visibility = View.VISIBLE
                } else {
                    activity.binding.includedButtomLayout.ivFace.visibility = View.GONE
                    activity.binding.includedButtomLayout.reMicrophone.visibility = View.GONE
                }
                // Without isMac the user is put in the audience role, shown the mic-off icon and
                // 闭麦 label, and local audio stops.
                if (!activity.isMac) {
                    activity.mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
                    Log.d("dbg--------->", "进入了这里")
                    activity.binding.includedButtomLayout.ivMac.setImageResource(R.mipmap.room_open_mac_off)
                    activity.binding.includedButtomLayout.tvMicrophone.text = "闭麦"
                    activity.mTRTCCloud?.stopLocalAudio()
                } else {
                    activity.mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                }
                activity.setHosePositionData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
