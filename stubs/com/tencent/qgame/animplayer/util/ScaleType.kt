// Stand-in for VAP's ScaleType (com.tencent.qgame.animplayer.util).
package com.tencent.qgame.animplayer.util

enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
