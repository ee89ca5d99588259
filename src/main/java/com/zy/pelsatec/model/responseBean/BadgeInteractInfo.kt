/*
 * Holds one user's total and today like counts, today's liked flag, unread liker count and two
 * entry visibility flags.
 */
package com.zy.pelsatec.model.responseBean

data class BadgeInteractInfo(
    val userId: Long,
    val totalLikeCount: Int,
    val todayLikeCount: Int,
    val todayLiked: Boolean,
    val unreadLikeUserCount: Int,
    val showLikeRecordEntry: Boolean,
    val showAchievementEntry: Boolean,
)
