/*
 * Holds one badge record. hallCode, effectUrl and effectMd5Key have no default, so every caller
 * must supply at least these three.
 */
package com.zy.pelsatec.model.responseBean

data class BadgeRecord(

    val badgeId: Long = 0L,
    val hallCode: String,
    val level: Int = 0,
    val badgeName: String = "",
    val levelName: String = "",
    val icon: String = "",
    val iconUrl: String = "",
    val effectUrl: String,
    val effectMd5Key: String,
    val obtainDate: String = "",
    val jumpUrl: String = ""
)
