// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): the system date picker dialog.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val startDate: Calendar?,
    private val endDate: Calendar?,
    private val date: Calendar
) {
    /** Opens the picker; the chosen day (at midnight) goes to the listener. */
    fun show() {
        val dialog = DatePickerDialog(context, { picker, year, month, day ->
            val chosen = Calendar.getInstance()
            chosen.clear()
            chosen.set(year, month, day)
            listener.onTimeSelect(chosen.time, picker)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        startDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        dialog.show()
    }
}
