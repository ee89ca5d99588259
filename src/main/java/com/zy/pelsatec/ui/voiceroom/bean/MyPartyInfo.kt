package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 我的Party partyInfo
 */
data class MyPartyInfo(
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
    val modifyTime: Long,
    val onMicCount: Int,
    val ownerState: Int,
    val partyBiz: String,
    val partyOwner: Int,
    val partyStatus: Int,
    val partyAvatar: String,
    val partyTitle: String,
    val partyValue: Int,
    val partyVisible: Int,
    val micUsers: java.util.ArrayList<VoiceMicUser>,
    val seq: String,
    val startTime: Long,
    val cooldownEndTime:Long
)
