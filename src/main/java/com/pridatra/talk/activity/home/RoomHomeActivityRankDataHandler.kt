/*
 * Fills the header's three rank slots from a list of image strings. It shows one slot per entry,
 * up to three, and loads each entry into its image view through commonImgLoad.
 */
package com.pridatra.talk.activity.home

import android.view.View
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.widget.commonImgLoad
import kotlin.jvm.internal.Ref

internal class RoomHomeActivityRankDataHandler(private val commonResp: Ref.ObjectRef<CommonResp<List<String>>>, private val activity: RoomHomeActivity) : Function1<RoomHomeActivity, Unit> {
    override fun invoke(it: RoomHomeActivity) {
        try {
            // A null response or a code other than 1 leaves the slots as they were.
            if (commonResp.element != null && commonResp.element!!.code == 1) {
                val data = commonResp.element!!.data

                // A null data list throws here and is caught below; an empty list skips all
                // updates, so earlier visibility stays.
                if (data!!.size > 0) {


                    // With one entry only the first slot is visible and the other two are hidden.
                    if (data!!.size == 1) {
                        activity.binding.includedHeaderLayout.roomRankNumOne.visibility = View.VISIBLE
                        activity.binding.includedHeaderLayout.roomRankNumTwo.visibility = View.GONE
                        activity.binding.includedHeaderLayout.roomRankNumThree.visibility = View.GONE


                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankFrist, data[0], 0,true)
                    } else if (data!!.size == 2) {
                        activity.binding.includedHeaderLayout.roomRankNumOne.visibility = View.VISIBLE
                        activity.binding.includedHeaderLayout.roomRankNumTwo.visibility = View.VISIBLE
                        activity.binding.includedHeaderLayout.roomRankNumThree.visibility = View.GONE

                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankFrist, data[0], 0,true)
                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankTwo, data[1], 0,true)

                    } else {
                        activity.binding.includedHeaderLayout.roomRankNumOne.visibility = View.VISIBLE
                        activity.binding.includedHeaderLayout.roomRankNumTwo.visibility = View.VISIBLE
                        activity.binding.includedHeaderLayout.roomRankNumThree.visibility = View.VISIBLE


                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankFrist, data[0], 0,true)
                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankTwo, data[1], 0,true)
                        activity.commonImgLoad(activity.binding.includedHeaderLayout.ivRankThree, data[2], 0,true)
                    }



                }

            }
        } catch (e: Exception) {
            // Any error, including the null data, is only printed and the header keeps its
            // previous state.
            e.printStackTrace()
        }
    }
}
