/*
 * Records one received airdrop gift: its name, image and unit price, sender and receiver ids, and
 * receive and creation times.
 */
package com.tencent.qcloud.tim.uikit.modules.message

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase

/**
 * A plain class, not a data class, so instances compare by identity.
 */
class AirdropRecord(
    val giftName: String,
    val giftImgUrl: String,
    val giftUnitPrice: String,
    val receivedTime: Long,
    val userBase: UserBase,
    val createdTime: Long,
    val content: String,
    val senderId: String,
    val userId: String,
)
