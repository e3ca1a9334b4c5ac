package com.pridatra.talk.utils

import com.pridatra.talk.widget.dateToString
import java.util.Date

/**
 * Dates as "yyyy-MM-dd", the form the birthday picker splits on "-".
 */
object TimeUtil {
    /**
     * Today's date on the device clock, zero-padded, e.g. month 3 shows as "03".
     */
    fun getTimeYmd() = getNowDate(Date())

    fun getNowDate(date: Date?) = dateToString(date, "yyyy-MM-dd")
}
