package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.Resource

import java.io.Serializable
import java.util.ArrayList

/** PARTY 房间单麦位上的用户. */
data class PartySeatUser(
    val userId: Long = 0L,
    val headImgUrl: String = "",
    val gender: Int = 0,
    val micIndex: Int = -1,
    /** 虚拟形象动态装饰资源, 跟随麦位上用户. */
    val decorateResources: ArrayList<Resource>? = null
) : Serializable
