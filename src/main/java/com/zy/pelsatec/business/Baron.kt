package com.zy.pelsatec.business

/**
 * Describes a card's identity, level, name, type, creation and modify times, price, price configs
 * and trial count.
 */
data class Baron(
    val cardId: String,
    val tips: String,
    val cardLevel: Int,
    val cardName: String,
    val cardType: String,
    val createTime: Long,
    val id: Int,
    val modifyTime: Long,
    val price: Float,
    val priceConfigs: List<PriceConfig>,
    val trialCount: Int
)
