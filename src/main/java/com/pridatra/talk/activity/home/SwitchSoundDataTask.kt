/*
 * Runs as an Anko async block. The switchSound request for pid and userId executes synchronously
 * on the background thread, and its result is then handled on the UI thread. On code 1 it shows a
 * success toast, posts a FirstEvent of type 101 whose text depends on isSound, and sends a type
 * 101 MessageBean through the activity. Otherwise it shows the server's msg if one came back.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SwitchSoundDataTask(private val pid: String, private val userId: String, private val activity: RoomHomeActivity,private val isSound:Boolean) :
    (AnkoAsyncContext<RoomHomeActivity>) -> Unit {
    override fun invoke(ankoAsyncContext: AnkoAsyncContext<RoomHomeActivity>) {
        val call = RetrofitManager.retrofitService.switchSound(pid,userId)
        // Any network or parse exception is logged and turned into null, which the UI step treats
        // like a failed response with no message, so nothing is shown.
        val roomPositionModel = try {
            call.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        ankoAsyncContext.uiThread {
            try {
                if(roomPositionModel?.code == 1) {
                    activity.koToast("操作成功")
                    // The event text is the reverse of isSound: false gives 开麦 and true gives 禁麦.
                    val msg = if(!isSound){
                        "开麦"
                    }else{
                        "禁麦"
                    }
                    EventBus.getDefault().post(FirstEvent(msg,"101"))
                    val msgContent = MessageBean()
                    msgContent.type = "101"
                    // The outgoing message carries the fixed text eventMsg rather than the event
                    // text.
                    msgContent.msg = "eventMsg"
                    val msgMsg = Gson().toJson(msgContent)
                    activity.sendMessage(msgMsg)
                }else{
                    roomPositionModel?.msg?.run {
                        activity.koToast(this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
