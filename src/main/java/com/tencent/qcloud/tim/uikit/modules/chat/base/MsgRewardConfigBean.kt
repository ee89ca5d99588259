package com.tencent.qcloud.tim.uikit.modules.chat.base

/**
 * State moves 0 to 1 to 2 as the reward is reached and then claimed.
 */
data class MsgRewardConfigBean(
    val type: Int,         // 类型（0连签1：总签到2连发消息 3：总消息数）
    val level: Int,        // 等级（从1开始，活跃签到天数/发消息数）
    val minTime: Int,      // 动态最小的时间（时间戳，秒级）
    val maxTime: Int,      // 动态最大的时间（时间戳，秒级）
    val value: Int,        // 奖励阈值价值（彩豆/发消息次数）
    val state: Int         // 状态（0没达标 1待领取 2已领取）
)
