/*
 * Describes one chat menu entry as an immutable record.
 */
package com.zy.pelsatec.family

/**
 * Every property has a default, so it can be built with no arguments: strings start as null and
 * numbers as zero.
 */
data class FamilyChatMenu(
    val badgeText: String? = null,
    val clickable: Boolean = false,
    val firstScreen: Int = 0,
    val iconUrl: String? = null,
    val isNew: Int = 0,
    val jumpType: Int = 0,
    val jumpUrl: String? = null,
    val menuCode: String? = null,
    val pageIndex: Int = 0,
    val stateCode: Int = 0,
    val title: String? = null
)
