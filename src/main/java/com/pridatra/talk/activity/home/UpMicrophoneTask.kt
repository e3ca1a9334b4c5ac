/*
 * Background task that calls upMicrophone for pid synchronously and then continues on the UI
 * thread. When the response code is 1, the local TRTC client switches to the anchor role, a
 * FirstEvent with text 上麦 and type 101 is posted, and the same text is sent as a type 101
 * MessageBean through the activity. Any other result shows the server message if present.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import com.tencent.trtc.TRTCCloudDef
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class UpMicrophoneTask(private val pid: String, private val activity: RoomHomeActivity) :
    (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(ankoAsyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        val call = RetrofitManager.retrofitService.upMicrophone(pid)
        // Exceptions from the call become null, so the UI step then shows nothing.
        val roomPositionModel = try {
            call.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        ankoAsyncContext.uiThread {
            try {
                if(roomPositionModel?.code == 1) {
                    // If mTRTCCloud is null the role change is skipped, but the event and the
                    // message still go out.
                    activity.mTRTCCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    EventBus.getDefault().post(FirstEvent("上麦","101"))
                    val msgContent = MessageBean()
                    msgContent.type = "101"
                    msgContent.msg = "上麦"
                    val msgMsg = Gson().toJson(msgContent)
                    activity.sendMessage(msgMsg)
                }else{
                    roomPositionModel?.msg?.run {
                        activity.koToast(this)
                    }
                }
            } catch (e: Exception) {
                // Errors in the UI step are only logged, so they are not thrown on the UI thread.
                e.printStackTrace()
            }
        }
    }
}
