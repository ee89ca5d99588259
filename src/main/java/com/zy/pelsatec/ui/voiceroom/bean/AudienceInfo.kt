/*
 * Describes one room audience member, with levels, mic slot and an optional dress-up list.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import com.zy.gamlib.bean.DressUp

/**
 * Not Serializable; role is the only mutable field, and changing it changes equals and hashCode.
 */
data class AudienceInfo(
    val gender: Int,
    val headImg: String,
    // 隐身标记
    val hideMyself: Boolean = false,
    val micIndex: Int,
    val nickName: String,
    val userId: Int,
    val nobleCardLevel: Int,
    val richLevel: Int, //财富等级
   val age: Int,
    var role: Int = 0,
    val decorateResources: java.util.ArrayList<DressUp>? = null
)
