/*
 * The clear icon occupies only the end drawable slot. Each text or focus change recomputes that
 * slot, and the start, top and bottom drawables are passed through unchanged.
 */
package com.pridatra.talk.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import com.pridatra.talk.R

/** EditText showing a clear icon at its end (drawableEnd, else mipmap v2_edit_delete) while focused and not empty; tapping it empties the field. */
class ClearEditText : EditText {

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    /**
     * Read before init's showClear empties the end slot, so an end drawable from the layout
     * becomes the icon. Bounds are set by hand because setCompoundDrawablesRelative uses them as
     * given.
     */
    private var clear: Drawable? = (compoundDrawablesRelative[2] ?: context.getDrawable(R.mipmap.v2_edit_delete))
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    init {
        showClear()
    }

    private fun showClear() {
        val d = compoundDrawablesRelative
        // The icon shows only while the field is focused and holds text; otherwise the end slot is
        // null.
        setCompoundDrawablesRelative(d[0], d[1], if (hasFocus() && !text.isNullOrEmpty()) clear else null, d[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // onTextChanged also runs inside the superclass constructor, before clear is assigned.
        // Skipping showClear then leaves the layout's end drawable in place for clear to pick up.
        if (clear != null) showClear()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clears only if the icon is actually shown (identity check on the end slot) and the
        // finger lifts between the text area's end and the right padding, which is the icon's
        // column.
        if (event.action == MotionEvent.ACTION_UP && clear != null && compoundDrawablesRelative[2] === clear &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight) {
            setText("")
            // Returning true without calling super keeps the EditText from also handling this
            // release.
            return true
        }
        return super.onTouchEvent(event)
    }
}
