/*
 * Applies the blacklist response on the UI thread. With code 1 it toasts, posts a type 107
 * FirstEvent on the default EventBus, and sends a type 107 MessageBean with userId as receiveid
 * through the activity's sendMessage. Otherwise it toasts the server msg when present.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

//设置黑名单结果回调
internal class SetBlacklistResultAction(
    private val commonResp: Ref.ObjectRef<CommonResp<String>>,
    private val activity: RoomHomeActivity,
    private val userId: String
) :
    (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp?.element != null && commonResp!!.element!!.code == 1) {
                activity?.koToast("已加入黑名单")
                EventBus.getDefault().post(FirstEvent("加入黑名单", "107"))
                val messageBean = MessageBean()
                messageBean.type = "107"
                messageBean.msg = "加入黑名单"
                messageBean.receiveid = userId
                // The bean is turned into JSON with Gson because sendMessage takes a string.
                val sendMsg = Gson().toJson(messageBean)
                activity.sendMessage(sendMsg)
            } else {
                if (commonResp?.element?.msg != null) {
                    activity?.koToast(commonResp?.element?.msg!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
