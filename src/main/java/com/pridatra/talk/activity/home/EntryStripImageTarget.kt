package com.pridatra.talk.activity.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class EntryStripImageTarget(private val result: (Bitmap?) -> Unit) : SimpleTarget<Bitmap>() {
    /**
     * Every loaded bitmap is scaled to 100x100 before being handed to the animation player.
     */
    override fun onResourceReady(re: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = Bitmap.createScaledBitmap(re, 100, 100, true)
        result.invoke(bitmap)
    }

    /** A failed load answers null, so the player does not wait for the avatar. */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        result.invoke(null)
    }
}
