package com.zy.pelsatec.model.responseBean

/**
 * @param badgeCode 徽章编码
 * @param badgeName 徽章名称
 * @param badgeDesc 徽章描述
 * @param maxLevel 最大等级
 * @param getCondition 获取条件描述
 * @param getConditionParam 获取条件参数
 * @param sortWeight 展示顺序
 * @param status 状态
 * @param createTime 创建时间
 * @param updateTime 修改时间
 * @param deleted 逻辑删除
 **/

data class BadgeConfig(
    val id: Long? = null,
    val badgeCode: String? = null,
    val badgeName: String? = null,
    val badgeDesc: String? = null,
    val hallCode: String? = null,
    val maxLevel: Int? = null,
    val getCondition: String? = null,
    val getConditionParam: String? = null,
    val sortWeight: Int? = null,
    val status: Int? = null,
    val createTime: Long? = null,
    val updateTime: Long? = null,
    val receiveTime: Long? = null,
    val deleted: Int? = null
)
