package com.zy.pelsatec.model.responseBean

/**
 * 结亲配置列表
 */
data class FamilyRelationConfig(
    val id: Long? = null,
    val type: Int? = null,
    val subType: Int? = null,
    val seq: Int? = null,
    val title: String? = null,
    val staticImgUrl: String? = null,
    val effectImgUrl: String? = null,
    val diamond: Int? = null,
    val quartz: Int? = null,
    val remark: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val ext1: String? = null,
    val ext2: String? = null,
    val ext3: String? = null,
    val state: Int? = null
)
