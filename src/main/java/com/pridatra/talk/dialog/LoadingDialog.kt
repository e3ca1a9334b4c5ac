/*
 * Builder collects a message and two cancel flags, then create() builds the dialog, sets its
 * layout and applies them in one step; create() does not show it.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.pridatra.talk.R

/**
 * Spinner with a short message over the screen while a request runs; built with [Builder].
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    class Builder(private val context: Context?) {
        private var message = ""
        private var cancelable = true
        private var cancelOutside = true

        fun setMessage(message: String) = apply { this.message = message }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

        /**
         * context must be non-null or create() throws; setContentView runs first so tipTextView
         * can be found.
         */
        fun create() = LoadingDialog(context!!).apply {
            setContentView(R.layout.dialog_loading)
            // The safe call skips the text when the layout has no tipTextView.
            findViewById<TextView>(R.id.tipTextView)?.text = message
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelOutside)
        }
    }
}
