/*
 * Formats and compares dates and durations through one singleton that holds shared
 * SimpleDateFormat instances in the root locale and the system default time zone. The
 * Date-formatting helpers return an empty string for null input instead of throwing. Duration
 * helpers take milliseconds: getElapsedTime passes its result to getTimeLength, while
 * getCountDownTime builds a clock-style string. Day comparisons format both sides with FORMAT_DAY
 * and compare the text.
 */
package com.norvavel.cpp.lib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

object TimeUtil {
    const val TAG = "TimeUtil"
    /**
     * These constants are in milliseconds, while ONE_HOUR_SECOND and ONE_DAY_SECOND below are in
     * seconds.
     */
    const val ONE_SECOND = 1 * 1000L
    const val ONE_MINUTE = 60 * ONE_SECOND
    const val ONE_HOUR = 60 * ONE_MINUTE
    const val ONE_DAY = 24 * ONE_HOUR

    const val ONE_HOUR_SECOND = 60 * 60
    const val ONE_DAY_SECOND = 24 * ONE_HOUR_SECOND

    val FORMAT_YEAR = SimpleDateFormat("yyyy年", Locale.ROOT)
    val FORMAT_MONTH = SimpleDateFormat("yyyy年MM月", Locale.ROOT)
    val FORMAT_DAY = SimpleDateFormat("yyyy/MM/dd", Locale.ROOT)

    val FORMAT_DAY_TEXT = SimpleDateFormat("yyyy年MM月dd日", Locale.ROOT)

    val FORMAT_DATETIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
    val FORMAT_DATETIME2 = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT)
    val FORMAT_TIME_HM = SimpleDateFormat("HH:mm", Locale.ROOT)

    val FORMAT_DATETIME_FILE = SimpleDateFormat("yyyyMMddHHmmsss", Locale.ROOT)

    fun getTimestamp(): Int {
        // Seconds since the epoch, truncated by the division and then narrowed to Int.
        return (System.currentTimeMillis() / 1000).toInt()
    }

    /**
     * 计算距离startTime多长时间
     */
    fun getElapsedTime(
        startTime: Long,
        d: String = "d",
        h: String = "h",
        m: String = "m",
        s: String = "s"
    ): String {
        // A startTime in the future makes this negative, which getTimeLength renders as "-".
        val time = System.currentTimeMillis() - startTime
        return getTimeLength(time, d, h, m, s)
    }

    /**
     * 计算time时间长度，单位是毫秒
     */
    fun getTimeLength(
        time: Long,
        d: String = "d",
        h: String = "h",
        m: String = "m",
        s: String = "s"
    ): String {
        // Units are appended from largest to smallest and zero units are skipped, so 90061000 ms
        // gives "1d1h1m1s" and 3600000 ms gives "1h".
        var result = ""
        val days = time / ONE_DAY
        result += if (days > 0) "${days}${d}" else ""

        val hours = (time / ONE_HOUR) % 24
        result += if (hours > 0) "${hours}${h}" else ""

        val minutes = (time / ONE_MINUTE) % 60
        result += if (minutes > 0) "${minutes}${m}" else ""

        val seconds = (time / ONE_SECOND) % 60
        result += when {
            seconds > 0 -> "${seconds}${s}"
            // Reached only when seconds is not positive: zero or negative time yields "-", while 1
            // to 999 ms yields an empty string.
            time <= 0 -> "-"
            else -> ""
        }
        return result
    }

    /**
     * 把毫秒时长格式化为倒计时字符串（[HH:]mm:ss）
     */
    fun getCountDownTime(overage: Long): String {
        if (overage <= 0) {
            return "00:00"
        }
        val f = 1000f
        // Rounds to the nearest whole second first, so 400 ms becomes 0 and 500 ms becomes 1000.
        var tempTime = (overage / f).roundToLong() * 1000
        var second: Long = 0
        var minute: Long = 0
        var hour: Long = 0
        var countDownStr: String? = null
        //时间大于一分钟
        if (tempTime > ONE_MINUTE || tempTime == ONE_MINUTE) {
            minute = tempTime / ONE_MINUTE
            if (minute >= 60) {
                hour = minute / 60
            }
            minute %= 60

            val minuteLeftTime = tempTime % ONE_MINUTE
            second = (minuteLeftTime / 1000f).roundToLong()
        } else {
            second = (tempTime / 1000f).roundToLong()
        }

        // The hour field appears only when it is nonzero, so results under an hour are "mm:ss";
        // the padding does not cap hours, so 100 hours or more prints every digit.
        countDownStr = if (hour > 0) {
            (if (hour < 10) "0" else "") + hour.toString() + ":" +
                    (if (minute < 10) "0$minute" else "" + minute) + ":" +
                    if (second < 10) "0$second" else ("" + second)
        } else {
            (if (minute < 10) "0$minute" else "" + minute) + ":" +
                    if (second < 10) "0$second" else ("" + second)
        }
        return countDownStr
    }

    fun isMoreThanOneHour(overage: Long): Boolean {
        return overage >= ONE_HOUR
    }

    fun dayToDate(day: String): Date? {
        // SimpleDateFormat.parse may stop before the end of the text, so a slash date followed by
        // a time also succeeds here and drops the time, while a dashed string falls through to the
        // second format.
        try {
            return TimeUtil.FORMAT_DAY.parse(day)
        } catch (e: Exception) {
        }

        try {
            return TimeUtil.FORMAT_DATETIME.parse(day)
        } catch (e: Exception) {
        }
        return null
    }

    fun formatDay(year: Int, month: Int, day: Int): String {
        val format = TimeUtil.FORMAT_DAY
        // Calendar.MONTH is zero-based, so month 0 is January, and out-of-range values roll over
        // under the default lenient calendar.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return format.format(Date(calendar.timeInMillis))
    }

    fun getAge(date: Date?): String {
        val now = Calendar.getInstance()
        val y1 = now[Calendar.YEAR]
        val m1 = now[Calendar.MONTH]

        // The same Calendar is reused, so the current year and month must be read before it is
        // moved to date.
        now.timeInMillis = date?.time ?: return ""
        val y2 = now[Calendar.YEAR]
        val m2 = now[Calendar.MONTH]
        // The month difference rounds the age to the nearest year: a birth month more than five
        // months earlier in the year adds one, and more than five months later subtracts one.
        var age = y1 - y2 + when {
            m1 - m2 > 5 -> 1
            m1 - m2 >= -5 -> 0
            else -> -1
        }
        // Zero or negative ages return an empty string, as does a null date.
        return if (age > 0) {
            "$age"
        } else {
            ""
        }
    }

    fun format(pattern: String, date: Date): String {
        return SimpleDateFormat(pattern, Locale.ROOT).format(date)
    }

    fun formatMonth(date: Date?): String {
        return date?.let {
            FORMAT_MONTH.format(date)
        } ?: ""
    }

    fun formatDay(date: Date?): String {
        return date?.let {
            FORMAT_DAY.format(date)
        } ?: ""
    }

    fun formatDayTime(date: Date?): String {
        return date?.let {
            FORMAT_DATETIME.format(date)
        } ?: ""
    }

    fun formatDayTime2(date: Date?): String {
        return date?.let {
            FORMAT_DATETIME2.format(date)
        } ?: ""
    }

    fun formatTimeHm(date: Date?): String {
        return date?.let {
            FORMAT_TIME_HM.format(date)
        } ?: ""
    }

    fun textDay(date: Date?): String {
        return date?.let {
            FORMAT_DAY_TEXT.format(date)
        } ?: ""
    }

    fun isSameDay(day: String): Boolean {
        // Compared as formatted text, so only the calendar day in the default time zone matters.
        return day == FORMAT_DAY.format(Date())
    }

    fun isSameDay(date: Date): Boolean {
        val day = FORMAT_DAY.format(date)
        return isSameDay(day)
    }

    fun getToday(): String {
        return FORMAT_DAY.format(Date())
    }

    fun innerDay(date: Date?, day: Int): Boolean {
        return date?.let {
            // True only when the date is strictly later than now minus day days, and a null date
            // is never inside the window.
            date.time > pastDayTime(day)
        } ?: false
    }

    /**
     * 计算距离现在时间前day天的时间点。
     */
    fun pastDayTime(day: Int): Long {
        // ONE_DAY is a Long, so day is widened before the multiplication and large day counts do
        // not overflow Int.
        return System.currentTimeMillis() - day * ONE_DAY
    }
}
