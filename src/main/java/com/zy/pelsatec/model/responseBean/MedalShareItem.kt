package com.zy.pelsatec.model.responseBean

/**
 * 勋章分享信息
 */
data class MedalShareItem(
    val badgeName: String,
    val badgeSeq: Int,
    val globalSeq: String,
    val hallName: String,
    val hallCode: String,
    val headImgUrl: String,
    val iconUrl: String,
    val level: Int,
    val nickname: String,
    val rankLevel: Int,
    val rankName: String,
    val obtainTime: Long,
    val shareText: String,
    val starDust: Int,
)
