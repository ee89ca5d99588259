package com.tencent.qcloud.tuikit.tuigift.model

/**
 * The scene values match the MESSAGE_GIFT_EVENT constants.
 */
data class MessageGiftEvent(
    //场景：1 - 家族，2 - 直播， 3 - 私聊， 4 - 群聊
    val scen: Int,
    val commonId: Int,
    //礼物接收者：userId集合
    val targetIds: MutableList<String>,
    //礼物Id
    val giftId: Int,
)
