// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var date: Calendar? = null

    /** Limits the choice to [startDate]..[endDate]; null leaves that side open. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    /** The date the picker opens on (today if null). */
    fun setDate(date: Calendar?) = apply { this.date = date }

    fun build() = TimePickerView(context, listener, startDate, endDate, date ?: Calendar.getInstance())
}
