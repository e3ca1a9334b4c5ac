package com.pridatra.talk.base

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pridatra.talk.network.model.RoomPositionModel
import com.tencent.trtc.TRTCCloud
import java.net.URL

/**
 * Room chores shared by the room screen, its seats and the profile pages: SVGA frames and
 * effects, the local microphone, and whether the user sits on a seat.
 */
class RoomManager {
    companion object {
        @JvmField
        val instance = RoomManager()

        fun getInstance() = instance
    }

    /**
     * Plays an avatar frame from url in view, looping.
     */
    fun showMacServerSVG(parser: SVGAParser, url: String, view: SVGAImageView) = play(parser, url) {
        view.setVideoItem(it)
        // In SVGAImageView, loops 0 repeats forever and 1 plays once.
        view.loops = 0
        // Starts from the first frame and plays at once.
        view.stepToFrame(0, true)
    }

    /**
     * Plays the seat's prop frame with the user's avatar drawn into its "avator" layer, looping.
     */
    fun showMacOneServerSVG(parser: SVGAParser, propUrl: String, avatarUrl: String, view: SVGAImageView) = play(parser, propUrl) {
        val dynamicEntity = SVGADynamicEntity()
        // The key must match the layer name inside the SVGA file, spelled as it is there.
        dynamicEntity.setDynamicImage(avatarUrl, "avator")
        view.setImageDrawable(SVGADrawable(it, dynamicEntity))
        view.loops = 0
        view.stepToFrame(0, true)
    }

    /**
     * Plays a full-screen gift or ride effect once; the view's own callback hears when it ends.
     */
    fun showGiftServerSVG(parser: SVGAParser, url: String, view: SVGAImageView) = play(parser, url) {
        view.setVideoItem(it)
        view.loops = 1
        view.stepToFrame(0, true)
    }

    fun stopLocalAudio(trtc: TRTCCloud?) {
        trtc?.stopLocalAudio()
    }

    /**
     * Whether the signed-in user holds one of the seats.
     */
    fun isMacpherson(list: ArrayList<RoomPositionModel>) =
        list.any { it.user_id != null && it.user_id == DataManager.instance.mUserInfo.user_id }

    /**
     * URL(url) throws MalformedURLException for a malformed string before decoding starts. Decode
     * errors are dropped, so the view keeps what it showed.
     */
    private fun play(parser: SVGAParser, url: String, show: (SVGAVideoEntity) -> Unit) {
        parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) = show(videoItem)

            override fun onError() {}
        })
    }
}
