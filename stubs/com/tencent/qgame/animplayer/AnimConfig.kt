// Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer): the stand-in player reads no video config.
package com.tencent.qgame.animplayer

class AnimConfig
