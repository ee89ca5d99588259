package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * 语音房派对游戏座位
 */
data class PartyGameSeat(
    /** 座位索引 */
    val seatIndex: Int = 0,
    /** 用户ID */
    val userId: Long? = null,
    /** 昵称 */
    val nickName: String? = null,
    /** 头像地址 */
    val headImgUrl: String? = null,
    /** 是否准备 */
    val ready: Boolean = false
) : Serializable
