/*
 * Supplies the animation player with the avatar image and nickname for its mixed-in resources,
 * matched by resource tag. Any tag other than img_head or txt_name, and an empty avatar URL,
 * answers null.
 */
package com.pridatra.talk.activity.home

import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource

class EntryStripResourceFetcher(private val headerUrl: String?, private val activity: RoomHomeActivity, private val nickName: String?) : IFetchResource {
    override fun fetchImage(resourc: Resource, result: (Bitmap?) -> Unit) {
        when (resourc.tag) {
            "img_head" -> {
                if (!TextUtils.isEmpty(headerUrl)) {
                    // The avatar is loaded as a bitmap through Glide into EntryStripImageTarget,
                    // which scales it to 100 by 100 pixels before passing it to result.
                    Glide.with(activity).asBitmap().load(headerUrl).into(EntryStripImageTarget(result))
                } else {
                    result.invoke(null)
                }
            }
            else -> {
                result.invoke(null)
            }
        }
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        when (resource.tag) {
            "txt_name" -> {
                result.invoke(nickName)
            }
            else -> {
                result.invoke(null)
            }
        }
    }

    /**
     * Recycles every non-null bitmap the player hands back, so none of them may be drawn after
     * this call.
     */
    override fun releaseResource(resources: List<Resource>) {
        for (resource in resources) {
            resource.bitmap?.recycle()
        }
    }
}
