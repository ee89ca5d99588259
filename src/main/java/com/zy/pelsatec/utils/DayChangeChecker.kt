/*
 * Compares today's local date, formatted as yyyyMMdd, with a date string kept in preferences
 * scoped to the current user id.
 */
package com.zy.pelsatec.utils

import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DayChangeChecker {
    fun isDayChanged(): Boolean {
        val currentDate = getTodayDate()
        val spUtils = SPUtils.getInstance(UserInfo.getInstance().userId)
        val spDate = spUtils.getString("sp_is_next_day", "")
        // Any mismatch counts as a change, including an earlier stored date.
        return currentDate != spDate
    }
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return dateFormat.format(Date())
    }
}
