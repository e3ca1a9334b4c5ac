// Stand-in for the banner library's Banner (com.youth.banner): an auto-playing pager of images with dots.
package com.youth.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    private var imageLoader: ImageLoader? = null
    private var images: List<*> = emptyList<Any>()
    private var style = BannerConfig.CIRCLE_INDICATOR
    private var autoPlay = true
    private var started = false
    private var listener: OnBannerListener? = null
    private val next = object : Runnable {
        override fun run() {
            // Past the last page, the pager scrolls back across every page to the first, while the
            // library's banner loops forward seamlessly.
            if (images.size > 1) pager.currentItem = (pager.currentItem + 1) % images.size
            postDelayed(this, DELAY)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectDot(position)
        })
    }

    fun setImageLoader(imageLoader: ImageLoader) { this.imageLoader = imageLoader }

    fun setImages(images: List<*>) { this.images = images }

    fun setBannerStyle(style: Int) { this.style = style }

    /**
     * Any gravity but CENTER, LEFT included, puts the dots at the right end, unlike the library.
     */
    fun setIndicatorGravity(gravity: Int) {
        (dots.layoutParams as LayoutParams).gravity =
            Gravity.BOTTOM or if (gravity == BannerConfig.CENTER) Gravity.CENTER_HORIZONTAL else Gravity.END
    }

    fun isAutoPlay(autoPlay: Boolean) { this.autoPlay = autoPlay }

    fun setOnBannerListener(listener: OnBannerListener) { this.listener = listener }

    /** Shows the images set so far and starts turning pages if auto play is on. */
    fun start() {
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                images[position]?.let { imageLoader?.displayImage(context, it, image) }
                image.setOnClickListener { listener?.onBannerClick(position) }
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        dots.removeAllViews()
        // Only the circle style draws anything. The number and title indicator styles show no
        // indicator in this stub.
        if (style == BannerConfig.CIRCLE_INDICATOR && images.size > 1) {
            val size = (6 * resources.displayMetrics.density).toInt()
            repeat(images.size) {
                val dot = View(context)
                dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.WHITE) }
                dots.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
            }
        }
        selectDot(0)
        started = true
        removeCallbacks(next)
        if (autoPlay) postDelayed(next, DELAY)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until dots.childCount) dots.getChildAt(i).alpha = if (i == position) 1f else 0.4f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(next)
        if (started && autoPlay) postDelayed(next, DELAY)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * The page interval is fixed in this stub, while the library's banner sets it with
         * setDelayTime.
         */
        const val DELAY = 3000L
    }
}
