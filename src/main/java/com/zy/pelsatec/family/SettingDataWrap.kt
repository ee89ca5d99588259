/*
 * Pairs a non-null list of SettingItem entries with a decorateJumpUri string.
 */
package com.zy.pelsatec.family

data class SettingDataWrap(
    val settings: ArrayList<SettingItem>,
    val decorateJumpUri: String,
)
