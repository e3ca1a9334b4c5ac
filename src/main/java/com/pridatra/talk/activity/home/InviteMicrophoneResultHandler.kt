/*
 * On the UI thread it closes the loading dialog and reads the invite result from the holder. Code
 * 1 posts a FirstEvent on EventBus and broadcasts a type "101" MessageBean as JSON through
 * sendMessage. Any other code toasts the server's message.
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

internal class InviteMicrophoneResultHandler(private val activity: RoomHomeActivity, private val commonResp: Ref.ObjectRef<CommonResp<List<RoomPositionModel>>>) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            // The dialog is dismissed first, so it closes even when the response is null or has
            // failed.
            activity.cancleDialog()
            // A null holder, from a network error, ends here with no toast.
            if (commonResp.element != null) {
                if (commonResp.element!!.code == 1) {
                    // The local event and the broadcast message carry the same text and type
                    // "101".
                    EventBus.getDefault().post(FirstEvent("抱人上麦", "101"))
                    val bean = MessageBean()
                    bean.type = "101"
                    bean.msg = "抱人上麦"
                    val data = Gson().toJson(bean)
                    activity.sendMessage(data)
                } else {
                    // A failed response with no msg shows nothing.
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
