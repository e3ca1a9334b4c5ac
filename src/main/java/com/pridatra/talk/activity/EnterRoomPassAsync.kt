/*
 * Checks a room password with the server off the main thread, then reacts on the UI thread. On
 * success it closes the password dialog and opens RoomHomeActivity for that room. On failure it
 * toasts the server's message. Before launching, it finishes a running room screen only when that
 * screen shows a different room.
 */
package com.pridatra.talk.activity

import android.content.Intent
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class EnterRoomPassAsync(
    private val roomId: String,
    private val pass: String,
    private val activity: MainActivity
) : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<MainActivity>) {
        val call = RetrofitManager.retrofitService.enterRoomValidatePass(roomId,pass)

        // This stays null if the request throws. That sends the UI step to the else branch, where
        // the null-safe msg chain shows nothing.
        val commonResp = Ref.ObjectRef<CommonResp<String>>()

        try {
            commonResp.element = call.execute().body()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        doAsync.uiThread {
            try {
                if (commonResp.element != null && commonResp.element!!.code == 1) {
                    activity.mInputPassEnterDialog?.hideSoftInput()
                    activity.mInputPassEnterDialog?.dismiss()

                    // This is reset to 0 before the launch. The value put in the intent comes from
                    // activity.wxChooseType, not from this field.
                    LunchActivity.wxChoosetype = 0

                    // Entering the room that is already running skips the finish, so the existing
                    // screen stays open.
                    if (RoomHomeActivity.isStart && roomId != RoomHomeActivity.roomId){
                        RoomHomeActivity.isStart = false
                        RoomHomeActivity.mContext?.finish()
                    }

                    val intent = Intent(activity, RoomHomeActivity::class.java)
                    intent.putExtra("mid", roomId)
                    intent.putExtra("pass", pass)
                    intent.putExtra("wxChooseType",activity.wxChooseType)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else {
                    commonResp.element?.msg?.let { activity.koToast(it) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
