/*
 * Holds one backpack item as parsed data. Every field is nullable with a null default, so missing
 * keys leave fields null.
 */
package com.zy.gamlib.bean

data class Knapsack(
    val id: Int? = null,
    val propId: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val useMode: Int? = null,
    val enableNum: Int? = null,
    val expireTimeStr: String? = null,
    val expireTime: Number? = null,
    val staticImgUrl: String? = null,
    val iconUrl: String? = null,
    val remark: String? = null,
    val disRemark: String? = null,
    val rewardStrategy: String? = null,
    val value: Int? = null,
    var fitType: List<String>? = null
)
