/*
 * Immutable year entry that holds its months, with a default for every field so it can be built
 * with no arguments.
 */
package com.zy.pelsatec.model.responseBean

data class YearData(
    val year: String = "",
    val yearTitle: String = "",
    val yearBadgeCount: Int = 0,
    val months: List<MonthData> = emptyList()
)
