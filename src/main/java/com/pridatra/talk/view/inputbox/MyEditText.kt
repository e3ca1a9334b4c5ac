/*
 * Extends EditText by removing its background and drawing a one-line underline at its bottom edge
 * after the text, and setting lineColor repaints it in the new colour.
 */
package com.pridatra.talk.view.inputbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.EditText

/** One box of InputNumberLayout: an EditText without background, underlined in lineColor. */
class MyEditText : EditText {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    private val linePaint = Paint().apply {
        color = Color.GRAY
        // The stroke is 1 dp thick.
        strokeWidth = resources.displayMetrics.density
    }

    var lineColor: Int
        get() = linePaint.color
        set(value) {
            linePaint.color = value
            invalidate()
        }

    init {
        // Removing the background also removes the EditText's default underline.
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lifting the line by half its stroke keeps all of it inside the view.
        val y = height - linePaint.strokeWidth / 2
        // Offsetting by scrollX keeps the line under the visible area when the text scrolls
        // sideways.
        canvas.drawLine(scrollX.toFloat(), y, (scrollX + width).toFloat(), y, linePaint)
    }
}
