/*
 * Reacts on the UI thread to the lock-seat response held in a Ref.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class LockSeatResultAction(private val commonResp: Ref.ObjectRef<CommonResp<MutableList<RoomPositionModel>?>?>, private val activity: RoomHomeActivity) : (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            // Code 1 means success: a toast is shown, a local FirstEvent of type 101 is posted,
            // and a MessageBean with the same type and text is serialized with Gson and sent as a
            // chat message through activity.sendMessage. Any other code shows the server's msg
            // when one is present.
            if (commonResp?.element?.code == 1) {
                activity.koToast("操作成功")
                EventBus.getDefault().post(FirstEvent("锁麦", "101"))
                val msgBean = MessageBean()
                msgBean.type = "101"
                msgBean.msg = "锁麦"
                val chatMsg = Gson().toJson(msgBean)
                activity.sendMessage(chatMsg)
            } else {
                commonResp?.element?.msg?.let { activity.koToast(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
