/*
 * Calendar helpers that work in the device's default time zone and locale. startOfDay truncates a
 * timestamp to local midnight, and isSameDay compares two such truncations. dayDiff counts
 * calendar-day boundaries from each instant's year and day-of-year rather than from elapsed
 * milliseconds.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {

    @JvmStatic
    fun newDateFormat(format: String): SimpleDateFormat = SimpleDateFormat(format, Locale.getDefault())

    /** 获得对应日期的0点0分0秒的时间戳 */
    fun startOfDay(time: Long): Long {
        val calendar = toCalendar(time)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取某年某月的天数
     *
     * @param year  Int: 年份
     * @param month Int: 月份
     * @return Int: 天数
     */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // Setting day 0 makes the lenient Calendar roll back to the last day of the previous
        // Calendar month, so month acts as 1-based here: month 2 in a leap year lands on day 0 of
        // March and returns 29.
        calendar[year, month] = 0
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /** 计算两个日期相差的天数  */
    fun dayDiff(time1: Long, time2: Long): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.setTimeInMillis(Math.min(time1, time2))
        val calendar2 = Calendar.getInstance()
        calendar2.setTimeInMillis(Math.max(time1, time2))
        // Within one year the result is the day-of-year gap, negated when time1 is the later
        // instant.
        if (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]) {
            return if (time1 > time2) {
                -(calendar2[Calendar.DAY_OF_YEAR] - calendar1[Calendar.DAY_OF_YEAR])
            } else {
                calendar2[Calendar.DAY_OF_YEAR] - calendar1[Calendar.DAY_OF_YEAR]
            }
        }
        // Across years the count is the days left in the first year, plus every full year in
        // between, plus the days into the last year; e.g. the last day of a 365-day year to day 1
        // of the next gives 0 + 0 + 1 = 1.
        var dayDiff: Int
        dayDiff = 0
        // 当前年中剩余天数
        dayDiff += calendar1.getActualMaximum(Calendar.DAY_OF_YEAR) - calendar1[Calendar.DAY_OF_YEAR]

        // 对应年之间的天数
        for (year in calendar1[Calendar.YEAR] + 1 until calendar2[Calendar.YEAR]) {
            val calendar = Calendar.getInstance()
            // Only the year is changed on a fresh calendar, which is enough for getActualMaximum
            // to report 365 or 366 for that year.
            calendar[Calendar.YEAR] = year
            dayDiff += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        // 最后一年中已过的天数
        dayDiff += calendar2[Calendar.DAY_OF_YEAR]
        return if (time1 > time2) {
            -dayDiff
        } else {
            dayDiff
        }
    }

    fun isSameDay(time1: Long, time2: Long): Boolean {
        return startOfDay(time1) == startOfDay(time2)
    }

    fun toCalendar(time: Long): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time)
        return calendar
    }
}
