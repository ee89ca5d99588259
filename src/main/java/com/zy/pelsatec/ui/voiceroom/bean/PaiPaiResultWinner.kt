package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * 获胜者信息
 */
data class PaiPaiResultWinner(
    /** 出价价格 */
    val bidValue: Int = 0,
    /** 头像url */
    val headImgUrl: String = "",
    /** 昵称 */
    val nickName: String = "",
    /** 排名 */
    val rank: Int = 0,
    /** 用户id */
    val userId: Int = 0,
    /** 装饰资源 */
    val decorateResources: List<DecorateResource>? = null
) : Serializable
