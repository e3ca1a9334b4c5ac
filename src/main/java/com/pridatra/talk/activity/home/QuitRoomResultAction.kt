/*
 * Handles the quit-room response on the UI thread; any code other than 1 does nothing.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.tencent.trtc.TRTCCloud
import kotlin.jvm.internal.Ref

class QuitRoomResultAction(private val commonResp: Ref.ObjectRef<CommonResp<String>?>, private val activity: RoomHomeActivity?) : (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp?.element?.code == 1) {
                // On success the shared TRTCCloud instance is destroyed, the activity's held
                // instance has local audio stopped and its listener cleared, the reference is set
                // to null, and seat info and online data are fetched again.
                TRTCCloud.destroySharedInstance();//释放实例
                if (activity?.mTRTCCloud != null) {
                    activity?.mTRTCCloud?.stopLocalAudio()//关语音
                    activity?.mTRTCCloud?.setListener(null)
                }
                activity?.mTRTCCloud = null
                activity?.getMicroInfo()
                activity?.getRoomOnLineData()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
