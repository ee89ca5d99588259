/*
 * One member's record in a family, with its familyId, position, mute and no-disturb flags, and
 * Long timestamps.
 */
package com.zy.pelsatec.family

data class FamilyMemberItem(
    val contValue: Int,
    val createDate: Long,
    val diamond: Int,
    val familyId: Int,
    val id: Int,
    val muteStatus: Boolean,
    val noDisturb: Boolean,
    val positionLevel: Int,
    val positionName: String,
    val quartz: Int,
    val status: Int,
    val updateDate: Long,
    val userBase: UserBase,
    val userId: String
)
