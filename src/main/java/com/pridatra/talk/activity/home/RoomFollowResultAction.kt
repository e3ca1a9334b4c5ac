/*
 * Runs on the UI thread with a follow response held in a shared ref. With code 1 it flips the room
 * model's follow flag and relabels tvFollow to match. Any other response toasts the server msg if
 * present, and a null response shows nothing.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

//关注结果回调
internal class RoomFollowResultAction(private val commonResp: Ref.ObjectRef<CommonResp<String>>, private val activity: RoomHomeActivity) :
    (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp?.element != null && commonResp!!.element!!.code == 1) {
                activity?.koToast("操作成功")
                // Example: follow false and code 1 gives follow true, so the label becomes the
                // followed text.
                activity?.mRoomModel?.follow = !activity?.mRoomModel?.follow!!
                if (activity?.mRoomModel?.follow!!) {
                    activity?.binding?.includedHeaderLayout?.tvFollow?.text = "已关注"
                } else {
                    activity?.binding?.includedHeaderLayout?.tvFollow?.text = "关注"
                }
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
