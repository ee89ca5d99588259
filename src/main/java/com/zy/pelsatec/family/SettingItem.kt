/*
 * One setting entry holding content and newContent strings, an integer num and a type string.
 */
package com.zy.pelsatec.family

data class SettingItem(
    val content: String,
    val newContent: String,
    val num: Int,
    val type: String
)
