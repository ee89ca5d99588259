/*
 * Immutable data class that pairs a sender and a receiver (id, nickname, avatar URL) with gift
 * details, effect URL, timing, state and subtype values.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

data class AffinityRelationRecord(
    val toUserHeadImgUrl: String,
    val fromUserId: Long,
    val toUserNickName: String,
    val giftStaticImgUrl: String,
    val fromUserHeadImgUrl: String,
    val giftDiamond: Int,
    val giftTitle: String,
    val inviteExpireTime: Long,
    val toUserId: Long,
    val content: String,
    val fromUserNickName: String,
    val expireDuration: Long,
    val state: Int,
    val subType: Int,
    val id: Long,
    val effectUrl: String,
    val md5Key: String,
)
