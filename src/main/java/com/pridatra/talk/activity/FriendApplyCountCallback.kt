/*
 * Receives the friend-application count from the IM SDK and toggles the unread badge. The badge is
 * hidden only when the count is zero or less and applyList is empty. Otherwise the badge is shown
 * and a MESSAGE_CHANGE_NUM event carrying the count as an Int is posted on the default EventBus.
 */
package com.pridatra.talk.activity

import android.view.View
import com.pridatra.talk.base.Const
import com.pridatra.talk.network.model.FirstEvent
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

class FriendApplyCountCallback(
    private val applyList: ArrayList<V2TIMFriendApplication>,
    private val activity: MainActivity
) : V2TIMValueCallback<Long> {
    override fun onSuccess(totalCount: Long?) {
        // A null count changes nothing. onError also does nothing, so the badge keeps its last
        // state.
        if (totalCount != null) {
            if (totalCount <= 0L && applyList.size <= 0) {
                activity.binding.unreadMsg.visibility = View.GONE
            } else {
                activity.binding.unreadMsg.visibility = View.VISIBLE
                EventBus.getDefault()
                    .post(FirstEvent("\u9352\u950b\u67ca\u68e3\u682d\u3009\u5a11\u581f\u4f05", Const.MESSAGE_CHANGE_NUM, totalCount.toInt()))
            }
        }
    }

    override fun onError(code: Int, desc: String?) {
    }
}
