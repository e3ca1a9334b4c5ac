/*
 * Applies the score display response on the UI thread. Code 1 toasts, sends a type 102 MessageBean
 * whose msg depends on type, and then reloads the room through getRoomContent. Other responses
 * toast the server msg when present.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

//设置个人互动分显示结果回调
internal class SetScoreShowResultAction(private val commonResp: Ref.ObjectRef<CommonResp<String>>, private val activity: RoomHomeActivity,    private val type: Int) :
    (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp?.element != null && commonResp!!.element!!.code == 1) {
                activity?.koToast("操作成功")
                var messageBean = MessageBean()
                messageBean.type = "102"
                // Only 0 picks the closing text; any other value, such as 1 or 2, picks the
                // opening text.
                if (type == 0) {
                    messageBean.msg = "关闭个人互动分"
                } else {
                    messageBean.msg = "开启个人互动分"
                }
                var sendMsg = Gson().toJson(messageBean)
                activity?.sendMessage(sendMsg)
                // The reload comes after the message is sent and runs only on code 1.
                activity?.getRoomContent()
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
