/*
 * Converts a Date to a yyyy-MM-dd string and returns DateUtils.getAge of that string.
 */
package com.zy.pelsatec.dialogs

import com.zy.pelsatec.utils.DateUtils
import java.util.Date

object AgeFormatter {
    @JvmStatic
    fun formatAge(date: Date): String {
        return DateUtils.getAge(DateUtils.formatDate(date.time, "yyyy-MM-dd"))
    }
}
