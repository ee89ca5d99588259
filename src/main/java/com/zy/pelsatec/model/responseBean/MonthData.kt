/*
 * Holds one month's badge records with its title and count, and every field defaults to empty or
 * zero.
 */
package com.zy.pelsatec.model.responseBean

data class MonthData(
    val month: String = "",
    val monthTitle: String = "",
    val monthBadgeCount: Int = 0,
    val records: List<BadgeRecord> = emptyList()
)
