// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer): shows nothing, but a play of a finite
// number of loops reports its end to the callback.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /** How often a play repeats; 0 or less repeats without end. */
    var loops = 0
    private var callback: SVGACallback? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val finish = Runnable { callback?.onFinished() }

    fun setCallback(callback: SVGACallback?) { this.callback = callback }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    /** Goes to [frame]; with [andPlay] plays the animation set, [LOOP_MILLIS] per loop. */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        stopAnimation()
        if (andPlay && drawable is SVGADrawable && loops > 0) mainHandler.postDelayed(finish, LOOP_MILLIS * loops)
    }

    fun stopAnimation() {
        mainHandler.removeCallbacks(finish)
    }

    companion object {
        /** Length of one loop of the stand-in's (empty) animation. */
        const val LOOP_MILLIS = 2000L
    }
}
