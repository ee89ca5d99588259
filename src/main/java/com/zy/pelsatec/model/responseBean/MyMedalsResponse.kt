/*
 * Top-level medal response with totals, paging cursor year, the hasMore flag and the year tree.
 * Only nextCursorYear lacks a default.
 */
package com.zy.pelsatec.model.responseBean

data class MyMedalsResponse(
    val totalBadgeCount: Int = 0,
    val totalBadgeText: String = "",
    val nextCursorYear: Int,
    val hasMore: Boolean = false,
    val years: List<YearData> = emptyList()
)
