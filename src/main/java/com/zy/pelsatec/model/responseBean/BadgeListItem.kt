/*
 * Holds one badge entry. Only iconUrl, effectUrl and status are var, so they can be changed after
 * construction.
 */
package com.zy.pelsatec.model.responseBean

/**
 * Only status, obtainTime, receiveTime and wearTime default to null; every other field must be
 * passed.
 */
data class BadgeListItem(

    val badgeId: Long,

    val badgeCode: String,

    val badgeName: String,

    val badgeDesc: String,

    val hallCode: String,

    var iconUrl: String,

    var effectUrl: String,

    val effectMd5Key: String,

    val maxLevel: Int,

    val level: Int,

    var status: Int? = null,

    val isWorn: Int,

    val obtainTime: String? = null,

    val receiveTime: String? = null,

    val wearTime: String? = null,

    val starDust: Int,

    val hasPending: Boolean,

    val unlockCount: Long
)
