package com.tencent.qcloud.tim.uikit.modules.message

/**
 * 福袋事件bean
 */

data class LuckyBagEvent(
    val awardCount: Int = 0,
    val awardId: String = "",
    var awardTxt: String = "",
    val awardType: String = "",
    val awardState: Int = 0,
    var bagName: String = "",
    val bagType: String = "",
    val createTime: Long = 0L,
    val expireTime: Long = 0L,
    val gainerUid: Int = 0,
    val helperUid: Int = 0,
    val roundTime: Int = 0,
    val roundTimeFinish: Int = 0,
    var state: Int = 0,
    val videoCallLong: Int = 0,
    val videoCallLongFinish: Int = 0,
    val taskTxt: String = "",
    val remark: String = "",
    var iconUrl: String = ""
)
