/*
 * Bundles UserBase entries with two integers; every field is required and non-null.
 */
package com.zy.pelsatec.model.responseBean

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase

data class FateMatchData(
    val freeDuration: Int,
    val userBaseList: List<UserBase>,
    val videoCost: Int
)
