/*
 * Immutable snapshot of one member's profile and online settings, held as twenty-one read-only
 * fields.
 */
package com.zy.pelsatec.family

/**
 * Data class equality and copy cover every field, so two snapshots differing only in partyId
 * compare unequal; userId is an Int and partyId a Long.
 */
data class OnLineMemberInfo(
    val age: Int,
    val autoRejectVideoCall: Boolean,
    val autoRejectVoiceCall: Boolean,
    val banned: Int,
    val baseData: Int,
    val birthday: String,
    val cp: Boolean,
    val dataDegree: Double,
    val gender: Int,
    val headImgUrl: String,
    val hideLocation: Boolean,
    val nickName: String,
    val nickNameStatus: Int,
    val officialAccount: Int,
    val online: Int,
    val realityAuth: Int,
    val receivePushMessage: Int,
    val userId: Int,
    val userLevel: Int,
    val userStatus: Int,
    val partyId:Long
)
