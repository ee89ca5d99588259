/*
 * Mutable holder of a user's level, experience, price, state and expiry values.
 */
package com.zy.pelsatec.ui.mine.drill

data class DrillTopVpData(
    var retainExp: Int = 0,
    var previousExp: Int = 0,
    var price: Int = 0,
    var state: Int = 0,
    var exp: Int = 0,
    var nextExpDistance: Int = 0,
    val userLevel: Int = 0, // 用户等级
    val expireDay: Int = 0,
)
