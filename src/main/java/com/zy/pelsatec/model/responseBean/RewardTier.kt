/*
 * Immutable value pairing a reward with a min and a max; equality compares all three.
 */
package com.zy.pelsatec.model.responseBean

data class RewardTier(
    val max: Int,
    val min: Int,
    val reward: Int
)
