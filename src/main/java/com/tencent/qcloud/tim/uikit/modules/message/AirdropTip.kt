package com.tencent.qcloud.tim.uikit.modules.message

/**
 * 空投文案
 */
data class AirdropTip(
    val userId: String,
    val nickName: String,
    val type: String,
    val giftBagId: String,
    val giftName: String,
    val hideMyself: Boolean
)
