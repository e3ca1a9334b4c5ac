/*
 * Handles the server reply to leaving a mic seat. On code 1 it drops the local user to the TRTC
 * audience role and stops local audio. It then announces the change twice, with the same type
 * "101" and text: as a FirstEvent on the default EventBus for this device, and as a JSON
 * MessageBean sent to the room. Other codes toast the server's msg if present.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.koToast
import com.tencent.trtc.TRTCCloudDef
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class DownMicrophoneCallback(
    private val commonResp: Ref.ObjectRef<CommonResp<MutableList<RoomPositionModel>?>?>,
    private val activity: RoomHomeActivity
) : Function1<RoomHomeActivity, Unit> {

    override operator fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element?.code == 1) {
                // When mTRTCCloud is null the role switch is skipped, yet
                // RoomManager.stopLocalAudio is still called with that null.
                activity.mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
                RoomManager.getInstance().stopLocalAudio(activity.mTRTCCloud)
                EventBus.getDefault().post(FirstEvent("下麦", "101"))
                val messageBean = MessageBean()
                messageBean.type = "101"
                messageBean.msg = "下麦"
                activity.sendMessage(Gson().toJson(messageBean))
            } else {
                commonResp.element?.msg?.let { activity.koToast(it) }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
