/*
 * Holds a popup's title, text and reward list; only rewardType lacks a default.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class RewardPopupPayload(
    val title: String = "",
    val content: String = "",
    val rewardList: List<RewardItem> = emptyList(),
    var rewardType: Int
)
