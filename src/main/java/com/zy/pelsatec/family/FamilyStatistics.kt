/*
 * Immutable holder of family activity figures: five counts each have a matching YestDiff field,
 * and only nextActiveNum, nextPercent and rewardAmount may be null.
 */
package com.zy.pelsatec.family

data class FamilyStatistics(
    val chatNum: Int,
    val onlineNum: Int,
    val joinNum: Int,
    val exitNum: Int,
    val giftNum: Int,
    val curPercent: Int,
    val incrActiveNum: Int,
    val nextActiveNum: Int?,
    val nextPercent: Int?,
    val rewardAmount: Int?,
    val boxTaskState: Int,
    val chatNumYestDiff: Int,
    val onlineNumYestDiff: Int,
    val joinNumYestDiff: Int,
    val exitNumYestDiff: Int,
    val giftNumYestDiff: Int
)
