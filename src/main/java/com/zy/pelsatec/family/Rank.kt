/*
 * One rank entry; toUserBase may be null, but userBase is always set.
 */
package com.zy.pelsatec.family

data class Rank(
    val distanceValue: Int,
    val rankValue: Int,
    val userBase: UserInfo,
    val toUserBase: UserInfo?,
    val userId: Int,
    val rank: Int
)
