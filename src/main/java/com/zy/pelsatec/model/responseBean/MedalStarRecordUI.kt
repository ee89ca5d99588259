/*
 * Groups like records with their total, per-user, today and unread counts for display.
 */
package com.zy.pelsatec.model.responseBean

/**
 * records defaults to an empty list; hasMore signals further records.
 */
data class MedalStarRecordUI(
    val totalLikeCount: Int,
    val totalLikeUserCount: Int,
    val todayLikeCount: Int,
    val unreadLikeUserCount: Int,
    val hasMore: Boolean,
    val records: List<MedalStarRecordItem> = emptyList(),
)
