package com.zy.pelsatec.family

/**
 * 家族设置列表
 */
data class FamilySettingWrap(
    val settings: List<FamilySetting>
)
