/*
 * Shows the first score string in tvDigitPlayNumZhu and passes the full list to gridMacView.
 */
package com.pridatra.talk.activity.home

import com.pridatra.talk.network.CommonResp
import kotlin.jvm.internal.Ref

internal class RoomHomeActivityScoreShowDataHandler(private val commonResp: Ref.ObjectRef<CommonResp<List<String>>>, private val activity: RoomHomeActivity) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                val model = commonResp.element!!.data!!
                // An empty list leaves both views unchanged.
                if (model!!.size > 0) {
                    activity.binding.includedLocationLayout.tvDigitPlayNumZhu.setText(model.get(0))
                    // The data is copied into a new ArrayList before it goes to
                    // setMacScoreNumData.
                    activity.binding.includedLocationLayout.gridMacView.setMacScoreNumData(ArrayList(model))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
