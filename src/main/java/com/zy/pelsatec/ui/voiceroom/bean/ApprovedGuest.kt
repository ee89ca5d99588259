/*
 * Immutable applicant record carrying audit states, queue number, price and timestamps; being
 * Serializable, Java serialization can write it whole.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * No parameter has a default, so callers must supply all sixteen values.
 */
data class ApprovedGuest(
    val applicantAvatar: String,
    val applicantName: String,
    val applicantUid: Int,
    val auditStatus: Int,
    val auditTime: Long,
    val basePrice: Int,
    val createTime: Long,
    val id: Int,
    val machineAuditStatus: Int,
    val operatorUid: Int,
    val partyId: Int,
    val queueNo: Int,
    val relationDurationSeconds: Int,
    val relationName: String,
    val relationSource: String,
    val updateTime: Long
) : Serializable
