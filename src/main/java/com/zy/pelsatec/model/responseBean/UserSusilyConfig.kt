package com.zy.pelsatec.model.responseBean

/*
* 补贴数量提醒设置
*/
data class UserSusilyConfig(
    val countLimit: Int,
    val msgLimit: Int,
    val rewardTiers: List<RewardTier>
)
