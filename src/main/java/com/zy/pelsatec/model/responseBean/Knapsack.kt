/*
 * Holds one response record as a data class in which every field is nullable and defaults to null,
 * so any field may be left out when it is built.
 */
package com.zy.pelsatec.model.responseBean

/**
 * fitType is the only var and holds a mutable list, so it can be swapped or edited after
 * construction; equals, hashCode and copy include every field.
 */
data class Knapsack(
    val id: Int? = null,
    val propId: Int? = null,
    val name: String? = null,
    val type: String? = null,// 标签类型
    val useMode: Int? = null,
    val enableNum: Int? = null,
    val expireTimeStr: String? = null,
    val expireTime: Number? = null,
    val staticImgUrl: String? = null,
    val iconUrl: String? = null,
    val remark: String? = null,//释义
    val disRemark: String? = null,//释义 描述
    val rewardStrategy: String? = null,// 礼物奖励比例策略
    val value: Int? = null,
    var fitType: MutableList<String>? = null
)
