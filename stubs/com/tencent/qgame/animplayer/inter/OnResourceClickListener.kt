// Stand-in for VAP's OnResourceClickListener (com.tencent.qgame.animplayer.inter).
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.mix.Resource

interface OnResourceClickListener {
    fun onClick(resource: Resource)
}
