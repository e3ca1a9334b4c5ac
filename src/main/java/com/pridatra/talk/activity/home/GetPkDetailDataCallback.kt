/*
 * Handles the server reply for the room's PK details. On code 1 with data it hides the main
 * location layout and shows the PK view, filled with the user type, the data and the shared gift
 * player parser. It then slides that view in with doTranslationAnimation. Other codes toast the
 * server's msg if present.
 */
package com.pridatra.talk.activity.home

import android.view.View
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.model.PkDetailModel
import com.pridatra.talk.widget.koToast
import kotlin.jvm.internal.Ref

class GetPkDetailDataCallback(
    private val commonResp: Ref.ObjectRef<CommonResp<PkDetailModel?>?>,
    private val activity: RoomHomeActivity
) : Function1<RoomHomeActivity, Unit> {

    override operator fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element?.code == 1) {
                // Null data falls through to the else branch, which restores the main layout.
                val resultData = commonResp.element!!.data
                if (resultData != null) {
                    // INVISIBLE keeps the main layout's space, whereas GONE is used for the PK
                    // view when it is hidden.
                    activity.binding.includedLocationLayout.llMainLayout.visibility =
                        View.INVISIBLE
                    activity.binding.includedLocationLayout.inPkView.visibility = View.VISIBLE
                    activity.binding.includedLocationLayout.inPkView.setPkData(
                        activity.userType,
                        resultData,
                        activity.mRoomGiftPlayerParser
                    )
                    activity.doTranslationAnimation(activity.binding.includedLocationLayout.inPkView)
                } else {
                    activity.binding.includedLocationLayout.inPkView.visibility = View.GONE
                    activity.binding.includedLocationLayout.llMainLayout.visibility =
                        View.VISIBLE
                }
            } else {
                commonResp.element?.msg?.let { activity.koToast(it) }
            }
        } catch (e: Exception) {
            // Errors from the views or setPkData are only logged, leaving the layouts in whatever
            // state they had reached.
            e.printStackTrace()
        }
    }
}
