/*
 * Hides the given AnimView once its animation completes, is destroyed or fails, so a finished or
 * broken entry effect does not stay on screen; the start and per-frame render callbacks do
 * nothing. Each hiding path posts the visibility change through ThreadUtils.runOnUiThread, because
 * views must be changed on the UI thread, and prints any exception it throws.
 */
package com.pridatra.talk.activity.home

import android.view.View
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener

class EntryStripAnimListener(private val playerItemImage: AnimView) : IAnimListener {
    override fun onVideoStart() {}
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
    override fun onVideoComplete() {
        ThreadUtils.runOnUiThread {
            try {
                playerItemImage.visibility = View.GONE
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onVideoDestroy() {
        ThreadUtils.runOnUiThread {
            try {
                playerItemImage.visibility = View.GONE
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        ThreadUtils.runOnUiThread {
            try {
                playerItemImage.visibility = View.GONE
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
