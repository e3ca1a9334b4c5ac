/*
 * Resets the full-screen broadcast area when its view animation ends and announces the end over
 * EventBus.
 */
package com.pridatra.talk.activity.home

import android.view.View
import android.view.animation.Animation
import com.pridatra.talk.base.Const
import com.pridatra.talk.broadcastulltask.BroadcastInFullTask
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.widget.commonImgLoad
import com.tencent.qgame.animplayer.AnimView
import org.greenrobot.eventbus.EventBus

class FullPlayerAnimationListener(private val activity: RoomHomeActivity, private val playerFullImage: AnimView, private val task: BroadcastInFullTask) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    /**
     * Hides the container and text, blanks the broadcast and count texts, clears the gift image by
     * loading an empty path, and stops the AnimView, all before the completion event is posted.
     */
    override fun onAnimationEnd(animation: Animation?) {
        activity.binding.reFullPlayer?.visibility = View.GONE
        activity.binding.tvFull?.visibility = View.GONE
        activity.binding.tvFull?.text = ""//清空广播文字
        activity.binding.tvSendNum?.text = ""//清空广播文字
        activity.commonImgLoad(activity.binding.ivGiftPic, "", 0, false)//清空图片
        playerFullImage.stopPlay()
        // The event carries the finished BroadcastInFullTask, so a subscriber can tell which
        // broadcast has completed.
        EventBus.getDefault().post(FirstEvent("全幅播报完成了", Const.MESSAGE_ROOM_CHANGE_FULL_VIDEO_SUCCESS, task))
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
