/*
 * Turns an epoch-millisecond timestamp into a short Chinese relative-time label and computes local
 * midnight; the two functions are independent and share no state.
 */
package com.zy.pelsatec.ui.mine.wholookme

import java.util.Calendar
import java.util.Locale

object TimeFormatUtils {
    /**
     * 将毫秒时间戳转换为“刚刚 / X分钟前 / X小时前 / X天前”格式
     */
    fun formatTimeAgo(timestampMillis: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - timestampMillis
        // A future timestamp skips the relative buckets and is printed as a full date-time.
        if (diff < 0) {
            // 防止负数（时间戳在未来），直接返回完整日期
            return String.format("%tc", timestampMillis)
        }

        val second = diff
        // Buckets are checked in ascending order and counts truncate, e.g. a 90-minute diff of
        // 5,400,000 ms yields 1小时前.
        return when {
            second < 60_000L -> {
                // 小于1分钟
                "刚刚"
            }

            second < 60L * 60 * 1000 -> {
                // 小于1小时
                val minutes = second / (60 * 1000)
                String.format(Locale.getDefault(), "%d分钟前", minutes)
            }

            second < 24L * 60 * 60 * 1000 -> {
                // 小于1天
                val hours = second / (60 * 60 * 1000)
                String.format(Locale.getDefault(), "%d小时前", hours)
            }

            else -> {
                // 超过1天，显示 X天前
                val days = second / (24 * 60 * 60 * 1000)
                String.format(Locale.getDefault(), "%d天前", days)
            }
        }
    }

    /**
     * 返回今天 00:00:00.000 的毫秒时间戳
     */
    fun startOfToday(): Long {
        // Uses the default time zone and locale, so midnight follows the device settings.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
