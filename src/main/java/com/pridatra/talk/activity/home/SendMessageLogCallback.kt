/*
 * Send callback that only logs: success writes a fixed line, and failure logs the description and
 * code without touching any view.
 */
package com.pridatra.talk.activity.home

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendMessageLogCallback: V2TIMValueCallback<V2TIMMessage> {

    constructor()

    override fun onSuccess(t: V2TIMMessage?) {
        Log.d("lxl----->", "发送成功")
    }

    override fun onError(code: Int, desc: String) {
        Log.d("lxl----->", "消息发送失败"+desc+"  "+code)
    }


}
