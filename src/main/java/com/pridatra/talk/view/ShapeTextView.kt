/*
 * Reads ShapeTextView attributes once, in the constructor, and builds a GradientDrawable for the
 * normal look. When a pressed fill is given, it builds a second GradientDrawable and wraps both in
 * a StateListDrawable. drawable() applies the shape, corners and stroke to both, so only the fill
 * differs between them.
 */
package com.pridatra.talk.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.pridatra.talk.R

/**
 * TextView whose background is drawn from its attributes: shape, corners, solid or gradient fill,
 * stroke, and a pressed variant. Without any of them the background from the layout stays.
 */
class ShapeTextView : TextView {

    constructor(mContext: Context) : this(mContext, null)

    /**
     * Using textViewStyle as the default style keeps the theme's usual TextView look.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, android.R.attr.textViewStyle)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, defStyleAttr, 0)
        // indexCount is 0 when none of the ShapeTextView attributes is set, and then the
        // background is left untouched.
        if (a.indexCount > 0) {
            val normal = drawable(a, R.styleable.ShapeTextView_solidNormal, R.styleable.ShapeTextView_gradientNormalStartColor,
                R.styleable.ShapeTextView_gradientNormalCenterColor, R.styleable.ShapeTextView_gradientNormalEndColor)
            // The pressed variant is built only when a pressed solid colour or a pressed gradient
            // start colour is given.
            if (a.hasValue(R.styleable.ShapeTextView_solidPressed) || a.hasValue(R.styleable.ShapeTextView_gradientPressedStartColor)) {
                val pressed = drawable(a, R.styleable.ShapeTextView_solidPressed, R.styleable.ShapeTextView_gradientPressedStartColor,
                    R.styleable.ShapeTextView_gradientPressedCenterColor, R.styleable.ShapeTextView_gradientPressedEndColor)
                background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), pressed)
                    // StateListDrawable picks the first state set that matches, and an empty set
                    // matches anything, so this entry must come after the pressed one.
                    addState(intArrayOf(), normal)
                }
            } else {
                background = normal
            }
        }
        a.recycle()
    }

    private fun drawable(a: TypedArray, solid: Int, start: Int, center: Int, end: Int) = GradientDrawable().apply {
        shape = a.getInt(R.styleable.ShapeTextView_shape, GradientDrawable.RECTANGLE)
        // A gradient needs both a start and an end colour; otherwise the solid colour is used, and
        // it is 0 (transparent) when unset.
        if (a.hasValue(start) && a.hasValue(end)) {
            // gradientOrientation is used as an index into GradientDrawable.Orientation.values(),
            // with 6 as the default index.
            orientation = GradientDrawable.Orientation.values()[a.getInt(R.styleable.ShapeTextView_gradientOrientation, 6)]
            colors = if (a.hasValue(center)) intArrayOf(a.getColor(start, 0), a.getColor(center, 0), a.getColor(end, 0))
            else intArrayOf(a.getColor(start, 0), a.getColor(end, 0))
        } else {
            setColor(a.getColor(solid, 0))
        }
        // Each corner falls back to cornersRadius. Example: cornersRadius 8 and cornerTopLeft 16
        // give radii 16,16,8,8,8,8,8,8, stored as x/y pairs clockwise from the top left.
        val r = a.getDimension(R.styleable.ShapeTextView_cornersRadius, 0f)
        val tl = a.getDimension(R.styleable.ShapeTextView_cornerTopLeft, r)
        val tr = a.getDimension(R.styleable.ShapeTextView_cornerTopRight, r)
        val br = a.getDimension(R.styleable.ShapeTextView_cornerBottomRight, r)
        val bl = a.getDimension(R.styleable.ShapeTextView_cornerBottomLeft, r)
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        // The stroke width defaults to 0 px.
        setStroke(a.getDimensionPixelSize(R.styleable.ShapeTextView_strokeWidth, 0), a.getColor(R.styleable.ShapeTextView_strokeColor, 0))
    }
}
