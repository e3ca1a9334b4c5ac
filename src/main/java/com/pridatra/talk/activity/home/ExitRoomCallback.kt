/*
 * Receives the IM SDK's room-exit result and ignores both success and error.
 */
package com.pridatra.talk.activity.home

import com.tencent.imsdk.v2.V2TIMCallback

internal class ExitRoomCallback : V2TIMCallback {
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String) {

    }
}
