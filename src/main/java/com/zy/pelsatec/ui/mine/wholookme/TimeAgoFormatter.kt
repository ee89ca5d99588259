/*
 * Turns a past epoch-millisecond timestamp into a short Chinese relative-time label by measuring
 * its distance from the current clock.
 */
package com.zy.pelsatec.ui.mine.wholookme

import java.util.Locale

object TimeAgoFormatter {

    fun formatTimeAgo(timestampMillis: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - timestampMillis

        if (diff < 0) {
            // 如果时间在未来，返回绝对时间
            return String.format("%tc", timestampMillis)
        }

        // Integer division truncates each unit, so 119 seconds gives 1 minute and 47 hours gives 1
        // day.
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // Smallest units are tested first, so a 59,999 ms gap still yields the just-now label.
        return when {
            seconds < 60 -> "刚刚"
            minutes < 60 -> String.format(Locale.getDefault(),"%d分钟前", minutes)
            hours < 24 -> String.format(Locale.getDefault(),"%d小时前", hours)
            else -> String.format(Locale.getDefault(),"%d天前", days)
        }
    }
}
