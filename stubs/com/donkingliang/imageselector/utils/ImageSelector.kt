// Stand-in for ImageSelector (com.donkingliang.imageselector.utils): picks images through the system picker.
package com.donkingliang.imageselector.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.donkingliang.imageselector.ImageSelectorActivity

object ImageSelector {
    /** Result extra: ArrayList<String> of the chosen images' file paths. */
    const val SELECT_RESULT = "select_result"
    /** Result extra: true when the image was just taken with the camera (never, with the system picker). */
    const val IS_CAMERA_IMAGE = "is_camera_image"
    internal const val SINGLE = "single"
    internal const val MAX_SELECT_COUNT = "max_select_count"

    /** Nothing to load ahead: the system picker reads the media store itself. */
    fun preload(context: Context) {}

    fun builder() = Builder()

    class Builder {
        private var single = false
        private var maxSelectCount = 0

        /** The system picker offers no camera tile; kept for the callers. */
        fun useCamera(useCamera: Boolean) = this

        fun setSingle(single: Boolean) = apply { this.single = single }

        /** At most [maxSelectCount] images are returned; 0 means no limit. */
        fun setMaxSelectCount(maxSelectCount: Int) = apply { this.maxSelectCount = maxSelectCount }

        /** The system picker has its own preview; kept for the callers. */
        fun canPreview(canPreview: Boolean) = this

        /** Opens the picker; the result comes to [activity]'s onActivityResult under [requestCode]. */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ImageSelectorActivity::class.java)
                .putExtra(SINGLE, single)
                .putExtra(MAX_SELECT_COUNT, maxSelectCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
