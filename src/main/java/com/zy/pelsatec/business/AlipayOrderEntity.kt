package com.zy.pelsatec.business

/**
 * Pairs an orderInfo string with a userReport flag for an order.
 */
data class AlipayOrderEntity(
    val orderInfo: String,
    val userReport: Boolean
)
