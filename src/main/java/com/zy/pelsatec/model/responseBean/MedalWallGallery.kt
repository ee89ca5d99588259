package com.zy.pelsatec.model.responseBean

/**
 * 勋章馆当前展示内容。
 */
data class MedalWallGallery(
    val badges: List<BadgeListItem>,
    val userBadgeCount: Int,
    val userBadgeRatio: Double,
    val totalBadgeCount: Int,
    val receivedBadgeCount: Int,
    val totalStarDust: Int,
    val hasRedDot: Boolean,
    val hasPopup: Boolean,
    val hallList: List<MedalWallOrbitItem>,
    val likeMessages: List<String> = emptyList(),
    val interactInfo: BadgeInteractInfo? = null,
    val latestLikeUsers: List<BadgeLikeUser> = emptyList()
)
