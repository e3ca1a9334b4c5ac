/*
 * After a GIF finishes playing, loads the message's emojirandom image into the same view when that
 * field is set and the static RoomHomeActivity.mContext is non-null.
 */
package com.pridatra.talk.activity.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.widget.commonImgLoad

class GifShowCallback(private val bean: MessageBean, private val imgGif: ImageView) : BaseActivity.GifListener {
    override fun gifPlayComplete() {
        val mContext = RoomHomeActivity.mContext
        if (!TextUtils.isEmpty(bean.emojirandom) && mContext != null) {
            mContext.commonImgLoad(
                imgGif,
                bean.emojirandom
            )
        }
        // The view is hidden 1000 ms later in every case, whether or not the result image was
        // loaded.
        imgGif?.postDelayed({
            imgGif?.visibility = View.GONE
        }, 1000)
    }
}
