/*
 * Immutable record for one party listing: family, counts, duration, gift value, mic mode and
 * users, title and avatar.
 */
package com.zy.pelsatec.ui.voiceroom.bean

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
