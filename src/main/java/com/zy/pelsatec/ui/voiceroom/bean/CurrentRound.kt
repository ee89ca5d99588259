/*
 * Holds one round's ids, base price, times, duration and status as an immutable record.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be serializable.
 */
data class CurrentRound(
    val applyId: Int,
    val basePrice: Int,
    val createTime: Long,
    val guestUid: Int,
    val id: Int,
    val partyId: Int,
    val relationDurationSeconds: Int,
    val relationName: String,
    val startTime: Long,
    val status: Int,
    val updateTime: Long
) :Serializable
