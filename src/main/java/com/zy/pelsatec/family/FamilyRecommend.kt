/*
 * Immutable recommendation record wrapping a family with percentage and count statistics; the last
 * five fields are nullable and may be null.
 */
package com.zy.pelsatec.family

data class FamilyRecommend(
    val family: Family,
    val diffGenderPercent: Float,
    val samePorvMemberPercent: Float,
    val province: String,
    val sameMemberNum: Float,
    val speakNum: Float,
    val familyCashbox: CrashBox?,
    val kickFamilyName: String?,
    val tips: String?,
    val todayActiveNum: Int?,
    val availableDiamond: Int?
)
