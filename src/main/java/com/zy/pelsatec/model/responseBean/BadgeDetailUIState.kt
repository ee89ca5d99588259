/*
 * Groups a badge config, its level item list and unlock count; every field defaults to null or
 * empty.
 */
package com.zy.pelsatec.model.responseBean

data class BadgeDetailUIState(
    val badgeConfig: BadgeConfig? = null,
    val badgeDetailList: List<BadgeDetailItem> = emptyList(),
    val unlockCount: Long? = null,
)
