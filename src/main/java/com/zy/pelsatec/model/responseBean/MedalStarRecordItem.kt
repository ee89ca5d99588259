package com.zy.pelsatec.model.responseBean

/**
 * 点赞记录
 */
data class MedalStarRecordItem(
    val fromUserId: Int,
    val headImgUrl: String,
    val nickName: String,
    val hallCode: String,
    val gender: Int,
    val latestLikeTime: String,
    val likeCount: Int,
    val age: Int,
    var canLikeBack: Boolean,
    var todayLikedBack: Boolean,
)
