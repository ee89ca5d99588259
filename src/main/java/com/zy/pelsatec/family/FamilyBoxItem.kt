/*
 * Describes one entry in a FamilyBox list as a plain immutable record.
 */
package com.zy.pelsatec.family

/**
 * All thirteen properties are required and non-null, and data class equality compares every one.
 */
data class FamilyBoxItem(
        val box: Int,
        val duration: Int,
        val familyActiveNum: Int,
        val imgUrl: String,
        val level: Int,
        val name: String,
        val num: Int,
        val propId: Int,
        val rewardNum: Int,
        val rewardState: Int,
        val type: String,
        val userActiveNum: Int,
        val userJoinHours: Int
)
