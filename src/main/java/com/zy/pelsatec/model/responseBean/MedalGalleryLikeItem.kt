package com.zy.pelsatec.model.responseBean

/**
 * 点赞数据
 */
data class MedalGalleryLikeItem(
    val totalLikeCount: Int, // 点赞总数
    val todayLiked: Boolean, // 今日是否点赞过
    val likeMessage: String  // 点赞后返回的提示语
)
