/*
 * Collects digits in a StringBuilder, and the layout itself, not the boxes, is the focused text
 * editor. Digits arrive from the soft keyboard through the InputConnection from
 * onCreateInputConnection or as key events in onKeyDown. Both paths go through input() and
 * delete(), which change code and then call show() to copy it into the boxes. A tap focuses the
 * layout and asks the input method to show the keyboard.
 */
package com.pridatra.talk.view.inputbox

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.pridatra.talk.R
import com.pridatra.talk.databinding.VerifationCodeItemBinding
import com.pridatra.talk.databinding.VerificationCodeBinding

/**
 * SMS code input: code_number boxes (verifation_code_item in verification_code) that show the
 * digits typed into this view; the box to fill next is underlined in line_color_focus. Once every
 * box holds a digit the listener gets the code.
 */
class InputNumberLayout : RelativeLayout {

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    /**
     * This body runs after the property initializers, so cells, code and the colour fields already
     * exist when they are filled here.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        val a = mContext.obtainStyledAttributes(attrs, R.styleable.Verificationcode, defStyleAttr, 0)
        val number = a.getInt(R.styleable.Verificationcode_code_number, 4)
        val textColor = a.getColor(R.styleable.Verificationcode_code_text_color, Color.BLACK)
        val textSize = a.getDimension(R.styleable.Verificationcode_code_text_size, 0f)
        lineColor = a.getColor(R.styleable.Verificationcode_line_color_default, Color.GRAY)
        focusLineColor = a.getColor(R.styleable.Verificationcode_line_color_focus, lineColor)
        a.recycle()
        // The layout takes focus so that key events and the input connection come to it. The boxes
        // are made unfocusable below, so none of them takes focus or shows its own cursor.
        isFocusable = true
        isFocusableInTouchMode = true
        val inflater = LayoutInflater.from(mContext)
        val box = VerificationCodeBinding.inflate(inflater, this, true).llCodeContent
        repeat(number) {
            cells += VerifationCodeItemBinding.inflate(inflater, box, true).tvCode.apply {
                setTextColor(textColor)
                if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                isFocusable = false
                isClickable = false
                isLongClickable = false
                isCursorVisible = false
            }
        }
        // The first call underlines box 0 in the focus colour.
        show()
    }

    fun interface OnInputListener {
        fun onInput(code: String)
    }

    private var listener: OnInputListener? = null
    private val cells = ArrayList<MyEditText>()
    private val code = StringBuilder()
    private var lineColor = 0
    private var focusLineColor = 0

    fun setOnInputListener(listener: OnInputListener?) {
        this.listener = listener
    }

    private fun show() {
        cells.forEachIndexed { i, cell ->
            cell.setText(if (i < code.length) code.substring(i, i + 1) else "")
            // The box at index code.length is the next one to fill. When all boxes are full no
            // index matches, so every box uses the default colour. Example with 4 boxes and "12":
            // boxes 0 and 1 show 1 and 2, box 2 is highlighted, and box 3 is plain.
            cell.lineColor = if (i == code.length) focusLineColor else lineColor
        }
    }

    private fun input(digit: Char) {
        // Digits typed after the last box is filled are ignored.
        if (code.length == cells.size) return
        code.append(digit)
        show()
        // The listener fires each time the code becomes complete, so deleting one digit and typing
        // again calls it again.
        if (code.length == cells.size) listener?.onInput(code.toString())
    }

    private fun delete() {
        if (code.isEmpty()) return
        code.setLength(code.length - 1)
        show()
    }

    /**
     * Tells the input method framework that this view edits text, so the keyboard can connect to
     * it.
     */
    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Asks for a numeric keyboard and no full-screen extract editor.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                // Non-digits are dropped. A multi-character commit, such as pasted text, is
                // entered digit by digit and stops having an effect once the boxes are full.
                text.filter { it in '0'..'9' }.forEach(::input)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Removes beforeLength digits from the end; afterLength is ignored because input
                // always happens at the end.
                repeat(beforeLength) { delete() }
                return true
            }
        }
    }

    /**
     * Handles keyboards that send key events instead of commits. Example: KEYCODE_7 gives '0' + 7,
     * which is '7'.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DEL -> delete()
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> input('0' + (keyCode - KeyEvent.KEYCODE_0))
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Focus is requested before showSoftInput, so the keyboard connects to this view.
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
        }
        // Consuming every event makes sure the ACTION_UP of the gesture reaches this view.
        return true
    }
}
