/*
 * Finishes an admin change on the UI thread. The activity's dialog is closed first. A code 1
 * response then toasts and sends a type 105 MessageBean via sendMessage, while other responses
 * toast the server msg if there is one.
 */
package com.pridatra.talk.activity.home

import com.google.gson.Gson
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

//设置管理员结果回调
internal class SetCommonAdminResultAction(
    private val activity: RoomHomeActivity,
    private val commonResp: Ref.ObjectRef<CommonResp<String>>
) :
    (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        // This runs before the response check, so the dialog closes on success, on failure and on
        // a null response alike.
        activity!!.cancleDialog()
        try {
            if (commonResp?.element != null && commonResp!!.element!!.code == 1) {
                activity?.koToast("设置成功")
                var messageBean = MessageBean()
                messageBean.type = "105"
                messageBean.msg = "管理员变更"
                var sendMsg = Gson().toJson(messageBean)
                activity?.sendMessage(sendMsg)
            } else {
                if (commonResp?.element?.msg != null) {
                    activity?.koToast(commonResp!!.element!!.msg!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
