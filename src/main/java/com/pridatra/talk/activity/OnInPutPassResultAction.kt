/*
 * Acts on the password check result on the UI thread. With code 1 it closes the fragment password
 * dialog and finishes a running room screen that shows a different room. It then starts
 * RoomHomeActivity with the room id, password and wxChooseType as extras. Otherwise it toasts the
 * server message. Unlike EnterRoomPassAsync, it does not reset LunchActivity.wxChoosetype.
 */
package com.pridatra.talk.activity

import android.content.Intent
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

class OnInPutPassResultAction(
    private val commonResp: Ref.ObjectRef<CommonResp<String>>,
    private val activity: MainActivity,
    private val roomId:String,
    private val pass:String
) : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                activity.mInputPassEnterRoomFragmentDialog?.hideSoftInput()
                activity.mInputPassEnterRoomFragmentDialog?.dismiss()

                if (RoomHomeActivity.isStart && roomId != RoomHomeActivity.roomId){
                    RoomHomeActivity.isStart = false
                    RoomHomeActivity.mContext?.finish()
                }

                val intent = Intent(activity, RoomHomeActivity::class.java)
                intent.putExtra("mid", roomId)
                intent.putExtra("pass",pass)
                intent.putExtra("wxChooseType",activity.wxChooseType)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                // A null response or null msg shows nothing, because of the safe-call chain.
                commonResp.element?.msg?.let { activity.koToast(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
