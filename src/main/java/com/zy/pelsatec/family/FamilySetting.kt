package com.zy.pelsatec.family

/**
 * 家族设置
 */
data class FamilySetting(
    val enabled: Boolean,
    val settingCode: String,//家族设置项代号
    val settingName: String,
    val famaleCharmLevel: Int,//女性魅力等级
    val maleRichLevel: Int,
    val sort: Int
)
