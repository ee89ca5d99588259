package com.zy.pelsatec.model.responseBean

/**
 * 特权卡信息
 * [previousExp] 之前的经验
 * [retainExp] 保留的经验
 * [price] 价格
 */
data class PrivilegeCard(
    val retainExp: Int? = null,
    val previousExp: Int? = null,
    val price: Int? = null
)
