package com.pridatra.talk.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

object TextNumUtil {
    /**
     * Keeps counter showing "length/maxLength" of editText's text as it changes (just the length
     * when editText has no length limit).
     */
    fun initTextNum(context: Context?, editText: EditText?, counter: TextView?) {
        // Only the first LengthFilter counts, read once; filters set later are ignored.
        val max = editText?.filters?.filterIsInstance<InputFilter.LengthFilter>()?.firstOrNull()?.max
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Nothing is shown until the first change; null text counts as 0, e.g. "12/50".
                counter?.text = if (max == null) "${s?.length ?: 0}" else "${s?.length ?: 0}/$max"
            }
        })
    }
}
