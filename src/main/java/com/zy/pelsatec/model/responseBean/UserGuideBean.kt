package com.zy.pelsatec.model.responseBean

import java.io.Serializable

/**
 * 用户引导信息
 */
data class UserGuideBean(
    val scene: String? = null,
    val family: FamilyInfo? = null,
    val live: LiveInfo? = null,
) : Serializable
