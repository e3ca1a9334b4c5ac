/*
 * The full text is kept in original and the folded form in folded. setOriginalText measures the
 * text with StaticLayout at the width from initWidth and decides whether to fold. The clickable
 * suffix spans call toggle, which swaps between the two forms. Call initWidth and the setters
 * before setOriginalText, because folding and suffix colors are fixed at that point. With
 * animation enabled, toggle animates the view's height to the new layout height, then returns it
 * to wrap content.
 */
package com.pridatra.talk.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.animation.doOnEnd

/**
 * TextView that folds text longer than maxLines (measured at the width given to initWidth) to
 * maxLines ending in "...展开"; tapping that suffix shows the whole text followed by "收起", which
 * folds it again.
 */
class ExpandTextView : TextView {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    private var foldLines = -1
    private var viewWidth = 0
    private var hasAnimation = false
    private var closeInNewLine = false
    /**
     * Suffix colors default to the text color in effect at construction.
     */
    private var openSuffixColor = currentTextColor
    private var closeSuffixColor = currentTextColor
    private var original: CharSequence = ""
    private var folded: CharSequence? = null
    private var expanded = false

    init {
        // XML maxLines is applied in the super constructor, before the field initializer resets
        // foldLines to -1, so the limit is read back here.
        foldLines = super.getMaxLines()
        // LinkMovementMethod makes the ClickableSpan suffixes respond to taps; a transparent
        // highlight hides the tap flash.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * Full view width in pixels, padding included. Until it is set, the width is 0 and no text
     * folds.
     */
    fun initWidth(width: Int) {
        viewWidth = width
    }

    override fun setMaxLines(maxLines: Int) {
        // Records the fold limit; setOriginalText later lifts the view itself to unlimited lines.
        foldLines = maxLines
        super.setMaxLines(maxLines)
    }

    fun setHasAnimation(hasAnimation: Boolean) {
        this.hasAnimation = hasAnimation
    }

    fun setCloseInNewLine(closeInNewLine: Boolean) {
        this.closeInNewLine = closeInNewLine
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        closeSuffixColor = color
    }

    fun setOriginalText(original: CharSequence?) {
        val text = original ?: ""
        this.original = text
        expanded = false
        // Unlimited lines let both forms show completely; only fold shortens the text.
        super.setMaxLines(Int.MAX_VALUE)
        val w = textWidth()
        // Folds only with a positive limit and width and text that overflows, e.g. 5 lines against
        // foldLines 3. Otherwise folded stays null and toggle does nothing.
        folded = if (foldLines > 0 && w > 0 && layout(text, w).lineCount > foldLines) fold(text, w) else null
        setText(folded ?: text)
    }

    private fun textWidth() = viewWidth - paddingLeft - paddingRight

    /**
     * Uses the view's paint, spacing and padding settings so the line counts match what the view
     * draws.
     */
    private fun layout(s: CharSequence, w: Int) = StaticLayout.Builder.obtain(s, 0, s.length, paint, w)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).setIncludePad(includeFontPadding).build()

    // The longest start of the text that still fits in foldLines lines with "...展开" after it.
    private fun fold(text: CharSequence, w: Int): CharSequence {
        var end = layout(text, w).getLineEnd(foldLines - 1)
        while (end > 0) {
            val s = SpannableStringBuilder(text, 0, end).append("...").append(suffix(OPEN, openSuffixColor))
            if (layout(s, w).lineCount <= foldLines) return s
            end--
        }
        // If even an empty start overflows, only the suffix is shown.
        return suffix(OPEN, openSuffixColor)
    }

    private fun suffix(label: String, color: Int) = SpannableString(label).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = toggle()
            // Overriding without calling super drops ClickableSpan's default link color and
            // underline, so only the given color applies.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun toggle() {
        // Text that was never folded has nothing to toggle.
        val fold = folded ?: return
        expanded = !expanded
        // The current height is the animation's start; 0 means the view has not been laid out yet,
        // so no animation runs.
        val from = height
        text = if (expanded) SpannableStringBuilder(original).append(if (closeInNewLine) "\n" else " ")
            .append(suffix(CLOSE, closeSuffixColor)) else fold
        if (!hasAnimation || from == 0) return
        // Target height is the new text's layout height plus the vertical padding.
        val to = layout(text, textWidth()).height + paddingTop + paddingBottom
        ValueAnimator.ofInt(from, to).apply {
            duration = 300
            addUpdateListener { layoutParams = layoutParams.apply { height = it.animatedValue as Int } }
            // Restoring wrap content afterwards lets later text changes resize the view normally.
            doOnEnd { layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT } }
        }.start()
    }

    private companion object {
        const val OPEN = "展开"
        const val CLOSE = "收起"
    }
}
