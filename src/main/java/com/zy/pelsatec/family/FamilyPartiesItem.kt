/*
 * Immutable value holding one family party: audience, manager and mic counts, timing, mic mode and
 * users, title and avatar.
 */
package com.zy.pelsatec.family

data class FamilyPartiesItem(
    val audienceCount: Int,
    val createTime: Long,
    val duration: Int,
    val familyId: Int,
    val familyName: String,
    val giftValue: Int,
    val id: Long,
    val managerCount: Int,
    val micCount: Int,
    val micMode: String,
    val micUsers: List<MicUser>,
    val partyAvatar: String,
    val partyTitle: String
)
