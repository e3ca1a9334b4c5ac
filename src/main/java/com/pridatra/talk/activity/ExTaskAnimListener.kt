/*
 * Drives a full-screen gift banner around an animation player. When playback starts, the banner
 * slides in, and 500 ms later its text, gift image and count are filled from the task's message.
 * When playback completes, the banner slides out, and once that slide ends the views are cleared,
 * the player stops and the current task is reported done to MainActivity.mLineUpTaskHelp. A failed
 * playback hides the banner and reports done at once. Both paths call exOk with
 * MainActivity.mConsumptionTask, so the queue moves on either way.
 */
package com.pridatra.talk.activity

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.pridatra.talk.R
import com.pridatra.talk.broadcastulltask.BroadcastInFullTask
import com.pridatra.talk.widget.commonImgLoad
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class ExTaskAnimListener(
    private val activity: MainActivity,
    private val task: BroadcastInFullTask
) : IAnimListener {

    override fun onVideoStart() {
        val topDown = AnimationUtils.loadAnimation(activity, R.anim.right_in)
        activity.binding.reFullPlayer.startAnimation(topDown)
        // The text and image are set 500 ms after the slide-in starts, through a runnable posted
        // on tvFull.
        activity.binding.tvFull.postDelayed(Runnable {
            var mForCr = activity.resources.getString(R.string.home_full_text_three)
            // An empty receiver nickname only switches the connector string. The empty nickname is
            // still appended below.
            if (TextUtils.isEmpty(task.messageBean.get.nickname)) {
                mForCr = activity.resources.getString(R.string.home_full_text_four)
            }
            var mStr: String
            // The parts are joined in this order: first prefix, sender nickname, second prefix,
            // room name in angle brackets, connector, receiver nickname, gift name.
            mStr = activity.resources.getString(R.string.home_full_text_one) + task.messageBean.send.nickname + activity.resources.getString(
                R.string.home_full_text_two
            ) + "<" + task.messageBean.room_name + ">" + mForCr + task.messageBean.get.nickname + task.messageBean.name
            activity.binding.tvFull.setText(mStr.toString())
            activity.commonImgLoad(activity.binding.ivGiftPic, task.messageBean.image, 0, false)
            activity.binding.tvSendNum.setText("X" + task.messageBean.number)
        }, 500)
    }

    override fun onVideoDestroy() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
        // The view work is posted to the UI thread before any view is touched.
        activity.runOnUiThread(Runnable {
            try {
                val topDown = AnimationUtils.loadAnimation(activity, R.anim.top_out)
                activity.binding.reFullPlayer.startAnimation(topDown)
                // The listener is attached right after startAnimation. Cleanup and exOk run only
                // in onAnimationEnd, so the next queued banner waits until the slide-out has
                // finished.
                topDown.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        activity.binding.reFullPlayer.visibility = View.GONE
                        activity.binding.tvFull.visibility = View.GONE
                        activity.binding.tvSendNum.setText("")
                        activity.binding.tvFull.setText("")
                        activity.commonImgLoad(activity.binding.ivGiftPic, "", 0, false)
                        activity.binding.playerfull.stopPlay()
                        MainActivity.mLineUpTaskHelp.exOk(MainActivity.mConsumptionTask)
                    }
                })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        // Release the current task so the line-up queue can move on to the next banner.
        activity.runOnUiThread(Runnable {
            // Unlike the completion path, this path does not stop the player or clear the text,
            // count and image.
            activity.binding.reFullPlayer.visibility = View.GONE
            activity.binding.tvFull.visibility = View.GONE
            MainActivity.mLineUpTaskHelp.exOk(MainActivity.mConsumptionTask)
        })
    }
}
