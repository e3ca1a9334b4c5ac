// Stand-in for the banner library's ImageLoader (com.youth.banner.loader).
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader {
    /** Shows the image [path] (as given to Banner.setImages) in [imageView]. */
    abstract fun displayImage(context: Context, path: Any, imageView: ImageView)
}
