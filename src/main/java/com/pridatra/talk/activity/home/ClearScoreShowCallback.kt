/*
 * Handles the server reply to clearing the room's interaction scores. On code 1 it toasts success,
 * sends a refresh-charm MessageBean to the room as JSON through the activity, then reloads the
 * score display. Any other code toasts the server's msg when there is one.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.base.Const
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

class ClearScoreShowCallback(
    private val commonResp: Ref.ObjectRef<CommonResp<String?>?>,
    private val activity: RoomHomeActivity
) : Function1<RoomHomeActivity, Unit> {

    override operator fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element?.code == 1) {
                activity.koToast("操作成功")
                val messageBean = MessageBean()
                messageBean.type = Const.ROOM_TYPE_REFRESH_CHARM
                messageBean.msg = "清空互动分"
                val myGoEasyMessage = Gson().toJson(messageBean)
                activity.sendMessage(myGoEasyMessage)
                activity.getScoreShowData()
            } else {
                commonResp.element?.msg?.let { activity.koToast(it) }
            }
        } catch (e: Exception) {
            // Failures inside the handler are only logged, so nothing reaches the caller.
            e.printStackTrace()
        }
    }
}
