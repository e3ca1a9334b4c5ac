/*
 * Helpers that convert between formatted strings, Date objects and epoch milliseconds. They also
 * compute the start of past days, weeks, months and years, and do small map, number-string and
 * weekday lookups. The conversions chain together: stringToLong and longToDate go through
 * stringToDate and dateToString, and every longToFormed… wrapper goes through longToString, which
 * formats, reparses and formats again. All date work uses java.util.Calendar and SimpleDateFormat
 * in the default time zone and locale, with a new formatter or calendar per call, so no state is
 * shared between calls.
 */
package com.pridatra.talk.widget

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Copies obj by writing it through Java serialization into an in-memory byte array and reading it
 * back, so obj and everything it references must be Serializable or writeObject throws an
 * IOException; the cast back to T is unchecked.
 */
@Throws(IOException::class, ClassNotFoundException::class)
fun <T> deepClone(obj: T): T {
    val byteArrayOutputStream =
        ByteArrayOutputStream() // 字节输出流
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(obj)
    val byteArrayAllInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    val objectInputStream = ObjectInputStream(byteArrayAllInputStream)
    return objectInputStream.readObject() as T
}

fun dateToLong(date: Date): Long {
    return (date as java.util.Date).getTime()
}

/**
 * Returns 0 rather than throwing when strTime does not match formatType, because stringToDate
 * swallows parse errors and returns null.
 */
@Throws(ParseException::class)
fun stringToLong(strTime: String, formatType: String): Long {
    val date =
        stringToDate(strTime, formatType) // String类型转成date类型
    return if (date == null) {
        0
    } else {
        val currentTime =
            dateToLong(date) // date类型转成long类型
        currentTime
    }
}

/**
 * Round-trips the instant through its formatted text, so the result keeps only the precision of
 * formatType: with "yyyy-MM-dd" any time of day collapses to midnight of that day in the default
 * time zone. Returns null if the text cannot be parsed back.
 */
fun longToDate(currentTime: Long, formatType: String): Date? {
    val dateOld = Date(currentTime)
    val sDateTime = dateToString(dateOld, formatType) // date类型转成String
    var date: Date? = null
    try {
        date = stringToDate(sDateTime, formatType) // String类型转成date类型
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

/**
 * Midnight at the start of the day numOfDays before today, in local time; 0 gives today's start
 * and 1 gives yesterday's. Calendar is lenient by default, so a DAY_OF_YEAR below 1 rolls back
 * into the previous year instead of failing.
 */
fun getPastDayStart(numOfDays: Int): Long {
    val calendar = Calendar.getInstance()
    val currentDay = calendar[Calendar.DAY_OF_YEAR]
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    calendar[Calendar.DAY_OF_YEAR] = currentDay - numOfDays
    return calendar.timeInMillis
}

/**
 * Midnight on the first day of the year numOfYear years before the current one; day 1 and hour 0
 * are set before the year changes, so the result is always that year's start.
 */
fun getPastYearStart(numOfYear: Int): Long {
    val calendar = Calendar.getInstance()
    val year = calendar[Calendar.YEAR]
    calendar.clear(Calendar.MILLISECOND)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MINUTE)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.DAY_OF_YEAR] = 1
    calendar[Calendar.YEAR] = year - numOfYear
    return calendar.timeInMillis
}

/**
 * Midnight on the Monday of the week numOfWeeks before the current one. WEEK_OF_YEAR and the
 * Monday it lands on follow the default locale's first day of week; in a Sunday-first locale the
 * Sunday adjustment moves a Sunday back to the week of the Monday before it. A lenient Calendar
 * lets a week number below 1 roll into the previous year.
 */
fun getPastWeekStart(numOfWeeks: Int): Long {
    val calendar = Calendar.getInstance()
    val current_day_of_week = calendar[Calendar.DAY_OF_WEEK]
    var currentWeek = calendar[Calendar.WEEK_OF_YEAR]
    // 周日算作上一周的最后一天
    if (current_day_of_week == Calendar.SUNDAY) {
        currentWeek -= 1
    }
    calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    calendar[Calendar.WEEK_OF_YEAR] = currentWeek - numOfWeeks
    return calendar.timeInMillis
}

/**
 * Midnight on the 1st of the month monthDiff months back. DAY_OF_MONTH is set to 1 before MONTH
 * changes: on the 31st, moving to a 30-day month with the day unchanged would spill into the
 * following month.
 */
fun getPastMonthStart(monthDiff: Int): Long {
    val calendar = Calendar.getInstance()
    val currentMonth = calendar[Calendar.MONTH]
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    calendar[Calendar.MONTH] = currentMonth - monthDiff
    return calendar.timeInMillis
}

/**
 * Midnight on the 1st of the given month. month uses Calendar's zero-based numbering, so 0 is
 * January and 11 is December. The day is forced to 1 before year and month are set, for the same
 * overflow reason as in getPastMonthStart.
 */
fun getMonthStart(year: Int, month: Int): Long {
    val calendar = Calendar.getInstance()
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    return calendar.timeInMillis
}

/**
 * 将字符串转为Date，解析失败时返回null
 */
@Throws(ParseException::class)
fun stringToDate(strTime: String, formatType: String): Date? {
    // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll over
    // into the next year instead of failing.
    val formatter =
        SimpleDateFormat(formatType)
    var date: Date? = null
    // Catches every exception, not only ParseException, so a bad pattern or bad text both end as
    // null here.
    try {
        date = formatter.parse(strTime)
    } catch (e: Exception) {
    }
    return date
}

/**
 * Reformats a date string from one pattern to another. An unparseable input gives a null Date,
 * formatting that null throws, and any exception in either step returns an empty string.
 */
fun stringToString(strTime: String, formatBefore: String, formatAfter: String): String {
    var sDateTime = ""
    try {
        val date = stringToDate(strTime, formatBefore) // String类型转成date类型
        sDateTime = dateToString(date, formatAfter)
        // date类型转成String
        return sDateTime
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

/**
 * 转化为String类型
 *
 * @param formatType  可与stringToLong（）方法的formatType不一样，输出指定格式的时间
 */
fun longToString(currentTime: Long, formatType: String): String {
    // When longToDate parses successfully, the reformatted text matches formatting currentTime
    // directly, since the truncation only drops fields the pattern does not show.
    val date = longToDate(
        currentTime,
        formatType
    ) // long类型转成Date类型

    return dateToString(date, formatType)
    // date类型转成String
}

fun dateToString(data: Date?, formatType: String): String {
    return java.text.SimpleDateFormat(formatType).format(data)
}

 /**
  * Same as longToFormedstr but with the space between date and time removed, giving text in the
  * form yyyy-MM-ddHH:mm:ss.
  */
 fun longToFormed(date: Long): String {
    return longToString(date, "yyyy-MM-dd HH:mm:ss").replace(" ", "")
}

/**
 * 获得时间的年月日
 * @param time 毫秒型时间
 */
fun getYearMonth(time: Long): String {
    // SimpleDateFormat.format accepts a Long as epoch milliseconds, so time needs no Date wrapper.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(time)
}

fun getYearMonth1(time: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
    return simpleDateFormat.format(time)
}

fun getYearMonthDay(time: Long): String {
    val simpleDateFormat = SimpleDateFormat("MM.dd")
    return simpleDateFormat.format(time)
}

fun dateFormat(date: java.util.Date): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(date)
}

 fun longToFormedstr(date: Long): String {
    return longToString(date, "yyyy-MM-dd HH:mm:ss")
}

 fun longToFormedpointstr(date: Long): String {
    return longToString(date, "yyyy.MM.dd HH:mm:ss")
}

fun longToFormedgupointstr(date: Long): String {
    return longToString(date, "yyyy.MM.dd")
}

 fun longToFormedstrs(date: Long): String {
    return longToString(date, "MM-dd HH:mm:ss")
}

 fun longToFormedMHstr(date: Long): String {
    return longToString(date, "MM-dd HH:mm")
}

 fun longToFormedDMHstr(date: Long): String {
    return longToString(date, "yyyy-MM-dd HH:mm")
}

 fun longToFormedDstr(date: Long): String {
    return longToString(date, "yyyy年MM月dd日")
}

 fun longToFormedHstr(date: Long): String {
    return longToString(date, "HH:mm")
}

 fun longToFormedHmstr(date: Long): String {
    return longToString(date, "HH:mm:ss")
}

 fun getTimeDiff(startTime: Long, endTime: Long): String {
    val diff = ""
    val nd = (1000 * 24 * 60 * 60).toLong()
    //一天的毫秒数
    val nh = (1000 * 60 * 60).toLong()
    //一小时的毫秒数
    val nm = (1000 * 60).toLong()
    //一分钟的毫秒数
    val ns: Long = 1000
    //一秒钟的毫秒数
    //获得两个时间的毫秒时间差异
    val diffl = endTime - startTime
    //计算差多少天
    val day = diffl / nd
    //计算差多少小时
    val hour = diffl / nh
    //计算差多少分钟
    val min = diffl / nm
    //计算差多少秒
    val sec = diffl / ns
    return diff
}

 /**
  * Parses "yyyy-MM-dd HH:mm:ss" text to epoch milliseconds in the default time zone; returns null
  * instead of throwing on a ParseException.
  */
 fun changetime(time: String): Long? {
    val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
        return simpleDateFormat.parse(time).time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 根据 Map 的 key 获取对应的value
 */
fun getKeyByValue(
    map: Map<String, String>,
    key: String
): String {
    // Scans every entry and compares keys, so this returns the value stored under key, or an empty
    // string when key is absent; map keys are unique, so at most one entry matches.
    var value = ""
    for ((key1, value1) in map) {
        if (key == key1) {
            value = value1
        }
    }
    return value
}

/**
 * Looks up each name in key in list order and joins the found values with commas. Names missing
 * from the map are skipped, and repeated names repeat their value. Example: map {a=1, b=2} with
 * key [b, x, a] gives "2,1".
 */
fun getKeyListByValue(
    map: Map<String, String>,
    key: ArrayList<String>
): String {
    val value: MutableList<String> = ArrayList()
    for (item in key) {
        for ((key1, value1) in map) {
            if (key1 == item) {
                value.add(value1)
            }
        }
    }
    val sb = StringBuffer()
    // Every element after the first is prefixed with a comma; the last-element branch appends the
    // same as the middle one.
    for (i in 0 until value.size) {
        if (i == 0) {
            sb.append(value[0])
        } else if (i == value.size - 1) {
            sb.append(",").append(value[i])
        } else {
            sb.append(",").append(value[i])
        }
    }
    return sb.toString()
}

/**
 * 去除字符串后面无用"0"
 */
fun rvZeroAndDot(s: String): String? {
    var s = s
    // An empty input returns null, not an empty string.
    if (s.isEmpty()) {
        return null
    }
    // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
    // Trailing zeros go first, then a dot left at the end: "1.500" becomes "1.5" and "100.0"
    // becomes "100".
    if (s.indexOf(".") > 0) {
        s = s.replace("0+?$".toRegex(), "")
        s = s.replace("[.]$".toRegex(), "")
    }
    return s
}

fun sameDate(
    cal: Calendar,
    selectedDate: Calendar
): Boolean {
    // Compares year, month and day of month, each read in its own Calendar's time zone, so time of
    // day is ignored.
    return cal[Calendar.MONTH] == selectedDate[Calendar.MONTH] && cal[Calendar.YEAR] == selectedDate[Calendar.YEAR] && cal[Calendar.DATE] == selectedDate[Calendar.DATE]
}

/**
 * Both instants are read in the default time zone, so two timestamps count as the same day only if
 * their local dates match.
 */
fun sameDate(firstDateLong: Long, secondDateLong: Long): Boolean {
    val firstCalendar = Calendar.getInstance()
    firstCalendar.timeInMillis = firstDateLong
    val secondCalendar = Calendar.getInstance()
    secondCalendar.timeInMillis = secondDateLong
    return sameDate(firstCalendar, secondCalendar)
}

fun getWeek(): String {
    var mWay = ""
    val c = Calendar.getInstance()
    // Maps today's DAY_OF_WEEK, in the default time zone, to its label.
    when (c[Calendar.DAY_OF_WEEK]) {
        Calendar.SUNDAY -> mWay = "周日"
        Calendar.MONDAY -> mWay = "周一"
        Calendar.TUESDAY -> mWay = "周二"
        Calendar.WEDNESDAY -> mWay = "周三"
        Calendar.THURSDAY -> mWay = "周四"
        Calendar.FRIDAY -> mWay = "周五"
        Calendar.SATURDAY -> mWay = "周六"
    }
    return mWay
}
