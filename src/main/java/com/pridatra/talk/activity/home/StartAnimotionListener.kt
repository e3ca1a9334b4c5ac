/*
 * Chains a second animation onto a finished one. One second after the first animator ends, the
 * gift image flies from its centre translation to a point offset from the target, and it shrinks
 * from 2.5x to normal size as it goes. When that flight ends, the bean's playtype picks the
 * cleanup. Type 2 waits another second and then removes the image from its RelativeLayout parent.
 * Type 3 removes it at once and, if a file named after the last path segment of gifturl already
 * exists in the app save folder, plays that file on the activity's playerFlyFive view. Other
 * playtypes leave the image in place.
 */
package com.pridatra.talk.activity.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.pridatra.talk.base.App
import com.pridatra.talk.network.model.MessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

/**
 * The differences endX - startX and endY - startY set the flight distance, moveCenterX/moveCenterY
 * is the translation the image starts from, and bean supplies playtype and gifturl.
 */
class StartAnimotionListener(
    private val imgVisiFei: ImageView?,
    private val endX: Int,
    private val startX: Int,
    private val endY: Int,
    private val startY: Int,
    private val moveCenterX: Float,
    private val moveCenterY: Float,

    private val bean: MessageBean,
    private val activity: RoomHomeActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The one-second delay holds the image at its first resting place before the flight
        // starts; if imgVisiFei is null, none of this runs.
        imgVisiFei?.postDelayed({
            //首先给他一个矢量动画
            val set = AnimatorSet()
            // The target is the start-to-end distance plus a fixed dp offset: with startX 100,
            // endX 400 and dp2px(50f) returning 150, translationX ends at 450.
            val endXD = (endX - startX).toFloat() + SelectTextHelper.dp2px(50f)
            val endYD = (endY - startY).toFloat() + SelectTextHelper.dp2px(55f)
            val objectAnimatorX = ObjectAnimator.ofFloat(imgVisiFei, "translationX", moveCenterX, endXD)
            val objectAnimatorY = ObjectAnimator.ofFloat(imgVisiFei, "translationY", moveCenterY, endYD)
            objectAnimatorX.duration = 1800
            objectAnimatorY.duration = 1800
            //放大缩小动画
            val objectAnimatorScaleX = ObjectAnimator.ofFloat(imgVisiFei, "scaleX", 2.5f, 1.0f)
            val objectAnimatorScaleY = ObjectAnimator.ofFloat(imgVisiFei, "scaleY", 2.5f, 1.0f)
            objectAnimatorScaleX.duration = 1800
            objectAnimatorScaleY.duration = 1800
            // All four animators share the 1800 ms duration, so position and scale finish
            // together.
            set.playTogether(
                objectAnimatorX,
                objectAnimatorY,
                objectAnimatorScaleX,
                objectAnimatorScaleY
            )
            set.start()
            // The listener is added after start(), which still works because the end callback only
            // arrives about 1800 ms later.
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // A null playtype matches neither branch, so the image stays on screen.
                    if (bean.playtype?.toInt() == 2) {
                        // Type 2 keeps the shrunken image visible for one more second before
                        // removal; the cast requires the parent to be a RelativeLayout.
                        imgVisiFei.postDelayed({
                            imgVisiFei?.clearAnimation()
                            set.cancel()
                            imgVisiFei.visibility = View.GONE
                            (imgVisiFei.parent as RelativeLayout).removeView(imgVisiFei)
                        }, 1000)
                    } else if (bean.playtype?.toInt() == 3) {
                        imgVisiFei.visibility = View.GONE
                        (imgVisiFei.parent as RelativeLayout).removeView(imgVisiFei)
                        // The save folder is created if missing, so the lookup below only finds
                        // files that were stored there earlier.
                        val saveFilesFolder = File(App.appContext.saveUrl)
                        if (!saveFilesFolder.exists()) {
                            saveFilesFolder.mkdirs()
                        }
                        val lastIndex = bean.gifturl!!.lastIndexOf("/")
                        // The name is the text after the last slash: a gifturl ending in
                        // /gift/rose.mp4 gives rose.mp4, and with no slash, or one only at index
                        // 0, the name is empty.
                        val saveFileName = if (lastIndex > 0) {
                            bean.gifturl!!.substring(lastIndex + 1)
                        } else {
                            ""
                        }
                        val saveFile = File(App.appContext.saveUrl, saveFileName)
                        // Playback happens only when the file is already on disk; otherwise type 3
                        // ends with the image removed and nothing played.
                        if (saveFile.exists()) {
                            activity.binding.includedLocationLayout.playerFlyFive.visibility = View.VISIBLE
                            activity.binding.includedLocationLayout.playerFlyFive.setVideoMode(1)
                            activity.binding.includedLocationLayout.playerFlyFive.enableVersion1(true)
                            activity.binding.includedLocationLayout.playerFlyFive.scaleType = ScaleType.FIT_XY
                            activity.binding.includedLocationLayout.playerFlyFive.startPlay(saveFile)
                            // AnimationEndListener receives the player's callbacks, and it is
                            // attached after startPlay.
                            activity.binding.includedLocationLayout.playerFlyFive.setAnimListener(AnimationEndListener(activity))
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }, 1000)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
