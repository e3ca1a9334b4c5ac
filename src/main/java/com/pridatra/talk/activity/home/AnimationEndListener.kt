/*
 * Hides the playerFlyFive view in the activity's location layout once the animation completes, is
 * destroyed or fails, while start and per-frame render events do nothing. The activity is held
 * from construction on, and each hiding step is posted to its UI thread.
 */
package com.pridatra.talk.activity.home

import android.view.View
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class AnimationEndListener  : IAnimListener {

    private lateinit var activity: RoomHomeActivity
    constructor(activity: RoomHomeActivity) {
        this.activity = activity
    }
    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
        // Posted with runOnUiThread so the view changes on the main thread whichever thread calls
        // back; any exception while reaching the view is printed and dropped.
        activity.runOnUiThread {
            try {
                activity.binding.includedLocationLayout.playerFlyFive?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onVideoDestroy() {
        activity.runOnUiThread {
            try {
                activity.binding.includedLocationLayout.playerFlyFive?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        activity.runOnUiThread {
            try {
                activity.binding.includedLocationLayout.playerFlyFive?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
