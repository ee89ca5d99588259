/*
 * Carries a single integer diamond balance and no other fields.
 */
package com.zy.pelsatec.family

data class Available(
    val diamondBalance: Int
)
