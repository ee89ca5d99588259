/*
 * Describes one gift, with its recipient's id, nickname and head image URL.
 */
package com.zy.pelsatec.model.responseBean

data class PositionGiftBean(
    val toUserId: String,
    val toUserNickName: String,
    val toUserHeadUrl: String,
    val id: Int,
    val giftId: Int,
    val giftSource: Int
)
