// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer): nothing is downloaded or decoded; every
// request completes with an empty animation, on the main looper like the real parser's callbacks.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        handler.post { callback?.onComplete(SVGAVideoEntity()) }
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }
}
