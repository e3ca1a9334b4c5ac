// Stand-in for VAP's mix Resource (com.tencent.qgame.animplayer.mix): an image or text slot of a video, by tag.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(val tag: String) {
    var bitmap: Bitmap? = null
}
