// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer): a parsed animation; the stand-in holds no frames.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor()
