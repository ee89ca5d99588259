package com.zy.pelsatec.model.responseBean

/**
 * 魅力等级升级接口返回
 */
data class CharmLevelUpData(
    val oldLevel: Int = 0,
    val newLevel: Int = 0,
    val benefits: List<CharmLevelBenefit> = emptyList()
)
