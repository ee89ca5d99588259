package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 派派队列记录。
 */
data class PaiPaiGuestRecord(
    val id: Long = 0,
    val partyId: Long = 0,
    val applicantUid: Long = 0,
    val relationName: String = "",
    val relationDurationSeconds: Int = 0,
    val basePrice: Int = 0,
    val auditStatus: Int = 0,
    val applicantName: String = "",
    val applicantAvatar: String = ""
)
