package com.zy.pelsatec.ui.voiceroom.bean

import com.zy.gamlib.bean.DressUp

/**
 * Describe: 麦位用户
 */
data class VoiceMicUser(
    val userId: Long,
    val nickName: String,
    val headImgUrl: String,
    val label: String,
    val state: Int,
    val createDate: Long,
    val gender: Int,
    val richLevel: Int,
    val role: String,
    val age: Int,
    val hideMyself: Boolean,
    val nobleCardLevel: Int,
    val decorateResources: ArrayList<DressUp>? = null,
    var isSelect: Boolean = false
)
