// Stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer): images and texts for named layers.
package com.opensource.svgaplayer

import android.text.StaticLayout

/** The stand-in renderer draws no layers, so the replacements are accepted and not drawn. */
class SVGADynamicEntity {
    fun setDynamicImage(url: String, forKey: String) {}

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {}
}
