/*
 * Finishes entering a password-protected room on the UI thread once the password check has
 * answered.
 */
package com.pridatra.talk.activity.home

import android.os.Handler
import android.os.Looper
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

class PassValidateResultAction(private val commonResp: Ref.ObjectRef<CommonResp<String>?>, private val activity: RoomHomeActivity, private val pass: String, private val rmId: String) : (RoomHomeActivity) -> Unit {
    override fun invoke(it: RoomHomeActivity) {
        try {
            // On code 1 the current room is left first; only after the delay is the password
            // dialog closed, the static password and roomId replaced with the validated values,
            // and getRoomData called.
            if (commonResp?.element?.code == 1) {
                activity.exitIsRoom()
                // This delay waits 2 seconds, without blocking the UI thread, between leaving the
                // current room and loading the new one.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        activity.mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                        activity.mInputPassEnterRoomFragmentDialog?.dismiss()
                        RoomHomeActivity.password = pass
                        RoomHomeActivity.roomId = rmId
                        activity.getRoomData()
                        activity.cancleDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.cancleDialog()
                    }
                }, 2000)
            } else {
                commonResp?.element?.msg?.let { activity.koToast(it) }
                // cancleDialog is reached on every path: after loading, when the delayed block
                // throws, when the server rejects the password after its msg is shown, and when
                // the outer block throws.
                activity.cancleDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.cancleDialog()
        }
    }
}
