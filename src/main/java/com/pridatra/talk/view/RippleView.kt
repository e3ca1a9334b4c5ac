/*
 * Draws expanding circles centred in the view, each driven by its own ValueAnimator over
 * CircleBean values. addCircle starts an animator and stores it in circles; each animation frame
 * invalidates the view, and onDraw reads every running animator's current value. An animator
 * removes itself from the list when it ends, which frees a slot under the density limit.
 */
package com.pridatra.talk.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd
import com.pridatra.talk.R
import com.pridatra.talk.network.model.CircleBean
import com.pridatra.talk.network.model.CircleBeanEvaluator

/**
 * Speaking ripple around a mic seat: each addCircle(width) spreads a circle from the centre to
 * that radius (at most half the view) in cSpeed ms, fading out if cIsAlpha. At most cDensity
 * circles run at once; a width of 0 or less adds none.
 */
class RippleView : View {

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        // A secondary constructor body runs after the property initializers, so paint and the
        // defaults below already exist, and the attributes overwrite them.
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.mRippleView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.mRippleView_cColor, Color.WHITE)
        paint.style = if (a.getBoolean(R.styleable.mRippleView_cIsFill, true)) Paint.Style.FILL else Paint.Style.STROKE
        isAlpha = a.getBoolean(R.styleable.mRippleView_cIsAlpha, true)
        speed = a.getInt(R.styleable.mRippleView_cSpeed, 1000)
        density = a.getInt(R.styleable.mRippleView_cDensity, 3)
        a.recycle()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isAlpha = true
    private var speed = 1000
    private var density = 3
    private var nextId = 0
    private val circles = ArrayList<ValueAnimator>()

    fun addCircle(width: Float) {
        if (width <= 0f || circles.size >= density) return
        // The limit is taken from the view's size when the circle is added, not when it is drawn.
        val max = minOf(getWidth(), height) / 2f
        val id = nextId++
        val animator = ValueAnimator.ofObject(CircleBeanEvaluator(), CircleBean(id, 0f, 255f, max), CircleBean(id, width, 55f, max))
        animator.duration = speed.toLong()
        animator.addUpdateListener { invalidate() }
        animator.doOnEnd { circles.remove(animator); invalidate() }
        circles.add(animator)
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val color = paint.color
        for (animator in circles) {
            val c = animator.animatedValue as? CircleBean ?: continue
            // The ripple alpha scales the colour's own alpha. Example: colour alpha 128 and
            // c.alpha 255 give 128; colour alpha 255 and c.alpha 55 give 55.
            if (isAlpha) paint.alpha = c.alpha.toInt() * Color.alpha(color) / 255
            // Clamping to maxWidth keeps a width larger than half the view from drawing past the
            // edge.
            canvas.drawCircle(getWidth() / 2f, height / 2f, minOf(c.width, c.maxWidth), paint)
        }
        // Restores the colour, because setting alpha changed the paint for later frames.
        paint.color = color
    }
}
