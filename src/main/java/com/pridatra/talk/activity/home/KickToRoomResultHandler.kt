/*
 * Mirrors the invite handler for the kick-from-seat result. It posts a FirstEvent and broadcasts a
 * type "101" MessageBean on code 1, or toasts the server msg otherwise.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class KickToRoomResultHandler(private val activity: RoomHomeActivity, private val commonResp: Ref.ObjectRef<CommonResp<String>>) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        // cancleDialog sits outside the try, so an exception from it is not caught here.
        activity.cancleDialog()
        try {
            // A null holder means the request failed, and no feedback is shown.
            if (commonResp.element != null) {
                if (commonResp.element!!.code == 1) {
                    EventBus.getDefault().post(FirstEvent("踢人下麦", "101"))
                    val bean = MessageBean()
                    bean.type = "101"
                    bean.msg = "踢人下麦"
                    val data = Gson().toJson(bean)
                    activity.sendMessage(data)
                } else {
                    // Nothing is shown when msg is null.
                    if (commonResp.element != null && commonResp.element!!.msg != null) {
                        activity.koToast(commonResp.element!!.msg!!)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
