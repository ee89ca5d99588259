package com.zy.pelsatec.ui.voiceroom.bean

/** 奖励行. */
data class RewardItem(
    val name: String = "",
    val imgUrl: String = "",
    val num: Int = 0,
    val receive: Boolean = false
)
