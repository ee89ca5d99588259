/*
 * Immutable per-family record for one user, keyed by familyId and userId, with two Boolean flags,
 * a Long createDate and Int counters.
 */
package com.zy.pelsatec.family

data class Mine(
    val contValue: Int,
    val createDate: Long,
    val diamond: Int,
    val familyId: Int,
    val id: Int,
    val muteStatus: Boolean,
    val noDisturb: Boolean,
    val positionLevel: Int,
    val newFamilyMemberMark: Int,
    val quartz: Int,
    val status: Int,
    val userId: Int
)
