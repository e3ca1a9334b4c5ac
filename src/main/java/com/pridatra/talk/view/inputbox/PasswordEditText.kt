/*
 * Keeps the text in the EditText but never lets EditText draw it: onDraw skips super and paints
 * count boxes, each holding either a cover for one typed character or the cursor.
 * onSelectionChanged pins the caret to the end, so characters are only ever added or removed
 * there, which matches filling boxes from left to right. count comes from the length filter, and
 * the constructor makes sure a filter with that limit exists, so the text can never outgrow the
 * boxes. onTextChanged reports each change to the listener.
 */
package com.pridatra.talk.view.inputbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import com.pridatra.talk.R

/**
 * PIN input drawn as android:maxLength boxes (4 if unset). psw_mode shows each typed character as
 * a circle, psw_cover_text, the psw_cover_bitmap_id image or itself; psw_style draws boxes or
 * underlines. Every change reports the text and whether all boxes are filled.
 */
class PasswordEditText : EditText {

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, android.R.attr.editTextStyle)

    /**
     * This body runs after the property initializers, so paint and count exist. count was read
     * from filters after the EditText constructor had applied android:maxLength.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText, defStyleAttr, 0)
        val dp = resources.displayMetrics.density
        boxColor = a.getColor(R.styleable.MNPasswordEditText_psw_background_color, Color.TRANSPARENT)
        borderColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_color, Color.GRAY)
        selectedBorderColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, borderColor)
        radius = a.getDimension(R.styleable.MNPasswordEditText_psw_border_radius, 0f)
        paint.strokeWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_border_width, dp)
        margin = a.getDimension(R.styleable.MNPasswordEditText_psw_item_margin, 0f)
        mode = a.getInt(R.styleable.MNPasswordEditText_psw_mode, MODE_CIRCLE)
        underline = a.getInt(R.styleable.MNPasswordEditText_psw_style, 0) == 1
        contentColor = a.getColor(R.styleable.MNPasswordEditText_psw_text_color, currentTextColor)
        circleColor = a.getColor(R.styleable.MNPasswordEditText_psw_cover_circle_color, contentColor)
        circleRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_cover_circle_radius, 0f)
        coverText = a.getString(R.styleable.MNPasswordEditText_psw_cover_text) ?: "*"
        cover = a.getDrawable(R.styleable.MNPasswordEditText_psw_cover_bitmap_id)
        coverWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_cover_bitmap_width, 0f)
        showCursor = a.getBoolean(R.styleable.MNPasswordEditText_psw_show_cursor, true)
        cursorColor = a.getColor(R.styleable.MNPasswordEditText_psw_cursor_color, contentColor)
        cursorWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_width, 2 * dp)
        cursorHeight = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_height, 0f)
        cursorRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_corner_radius, 0f)
        a.recycle()
        // When there is no maxLength, this adds a filter with the default of 4, so input stops at
        // the number of boxes.
        if (filters.none { it is InputFilter.LengthFilter }) filters += InputFilter.LengthFilter(count)
        // The background, the native cursor and long-press selection are all turned off, because
        // onDraw draws everything itself.
        background = null
        isCursorVisible = false
        isLongClickable = false
    }

    fun interface OnTextChangeListener {
        fun onTextChange(text: String, isComplete: Boolean)
    }

    private val count = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4
    private var listener: OnTextChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var boxColor = 0
    private var borderColor = 0
    private var selectedBorderColor = 0
    private var radius = 0f
    private var margin = 0f
    private var mode = MODE_CIRCLE
    private var underline = false
    private var contentColor = 0
    private var circleColor = 0
    private var circleRadius = 0f
    private var coverText = "*"
    private var cover: Drawable? = null
    private var coverWidth = 0f
    private var showCursor = true
    private var cursorColor = 0
    private var cursorWidth = 0f
    private var cursorHeight = 0f
    private var cursorRadius = 0f

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Without a listener nothing is reported. isComplete is true when the length equals count;
        // with count 6, "123456" gives true.
        val l = listener ?: return
        val s = text?.toString() ?: ""
        l.onTextChange(s, s.length == count)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        // Any other caret position or selection is moved to the end. setSelection then calls this
        // method again with end, end, and that call reaches super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * super.onDraw is never called, so EditText's own rendering of the text never appears.
     */
    override fun onDraw(canvas: Canvas) {
        val s = text?.toString() ?: ""
        // The boxes share the width left after padding and the gaps between them. Example: width
        // 400, padding 20 on each side, margin 10 and count 4 give (400 - 40 - 30) / 4 = 82.5, so
        // box i starts at 20 + i × 92.5.
        val w = (width - paddingLeft - paddingRight - margin * (count - 1)) / count
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val stroke = paint.strokeWidth
        for (i in 0 until count) {
            val left = paddingLeft + i * (w + margin)
            rect.set(left, top, left + w, bottom)
            val cx = rect.centerX()
            val cy = rect.centerY()
            if (!underline) {
                paint.style = Paint.Style.FILL
                paint.color = boxColor
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
            paint.style = Paint.Style.STROKE
            // While the view is focused, the next empty box gets the selected border colour. When
            // the text is full, no index equals s.length, so no box is highlighted.
            paint.color = if (isFocused && i == s.length) selectedBorderColor else borderColor
            if (underline) {
                // The underline sits half a stroke above the bottom, so it is drawn fully inside
                // the view.
                canvas.drawLine(rect.left, bottom - stroke / 2, rect.right, bottom - stroke / 2, paint)
            } else {
                // Insetting by half the stroke keeps the border inside the box. cx and cy were
                // taken before this change, so the content stays centred.
                rect.inset(stroke / 2, stroke / 2)
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
            paint.style = Paint.Style.FILL
            if (i < s.length) {
                when (mode) {
                    MODE_CIRCLE -> {
                        paint.color = circleColor
                        // The default radius is one sixth of the box's smaller side. Example: 82.5
                        // × 60 gives 10.
                        canvas.drawCircle(cx, cy, if (circleRadius > 0) circleRadius else minOf(w, bottom - top) / 6, paint)
                    }
                    // Without a cover drawable, this mode draws nothing for typed characters.
                    MODE_BITMAP -> cover?.let {
                        // The default image size is half the box's smaller side, centred on the
                        // box.
                        val half = (if (coverWidth > 0) coverWidth else minOf(w, bottom - top) / 2) / 2
                        it.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
                        it.draw(canvas)
                    }
                    else -> {
                        paint.color = contentColor
                        paint.textSize = textSize
                        paint.textAlign = Paint.Align.CENTER
                        val fm = paint.fontMetrics
                        // Subtracting the average of ascent and descent centres the glyph
                        // vertically on cy. MODE_TEXT draws coverText, and any other unmatched
                        // mode value draws the real character.
                        canvas.drawText(if (mode == MODE_TEXT) coverText else s.substring(i, i + 1), cx, cy - (fm.ascent + fm.descent) / 2, paint)
                    }
                }
            } else if (showCursor && isFocused && i == s.length) {
                paint.color = cursorColor
                // The default cursor height is half the box height.
                val half = (if (cursorHeight > 0) cursorHeight else (bottom - top) / 2) / 2
                rect.set(cx - cursorWidth / 2, cy - half, cx + cursorWidth / 2, cy + half)
                canvas.drawRoundRect(rect, cursorRadius, cursorRadius, paint)
            }
        }
    }

    /**
     * These are the integer values that psw_mode takes.
     */
    private companion object {
        const val MODE_CIRCLE = 0
        const val MODE_TEXT = 1
        const val MODE_BITMAP = 2
    }
}
