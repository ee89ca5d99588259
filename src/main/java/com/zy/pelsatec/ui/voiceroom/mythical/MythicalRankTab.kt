/*
 * Defines the rank tabs, each carrying a request type, a display title and a reset-schedule tip
 * for the sheet.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

enum class MythicalRankTab(
    val requestType: Int,
    val title: String,
    val resetTip: String
) {
    ROOM_RANK(1, "房间榜", "每1分钟更新，每日0点重置"),
    PERSONAL_RANK(2, "个人榜", "每轮重置，MVP可获得奖励"),
    ROOM_RECORD(3, "记录", "每日0点重置");

    companion object
}
