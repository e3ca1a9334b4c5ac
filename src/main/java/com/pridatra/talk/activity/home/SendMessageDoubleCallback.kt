/*
 * Same handling as SendMessageCallback. A successful send appends the prepared MessageBean to the
 * activity's message adapter and scrolls the list to the adapter count, while an error only logs
 * the code and description.
 */
package com.pridatra.talk.activity.home

import android.util.Log
import com.pridatra.talk.network.model.MessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendMessageDoubleCallback: V2TIMValueCallback<V2TIMMessage> {

    private var msg: String = ""
    private var activity: RoomHomeActivity
    private var bean: MessageBean

    constructor(msg: String, activity: RoomHomeActivity, bean: MessageBean) {
        this.msg = msg
        this.activity = activity
        this.bean = bean
    }

    override fun onSuccess(t: V2TIMMessage?) {
        Log.d("lxl--------------->", "发送成功" + msg + "groupid->" + activity.mRoomModel.groupid)
        // The scroll target is read after addData, so it already counts the new bean.
        activity.mRoomMsgAdapter?.addData(bean)
        activity.binding.includedMsgLayout.roomMsgList?.smoothScrollToPosition(activity.mRoomMsgAdapter?.count!!)
    }

    override fun onError(code: Int, desc: String) {
        Log.d("lxl----->", "消息发送失败" + desc + "  " + code)
    }
}
