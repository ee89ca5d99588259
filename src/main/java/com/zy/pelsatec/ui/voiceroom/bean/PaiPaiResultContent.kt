package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * 拍拍结果内容
 */
data class PaiPaiResultContent(
    /** 是否成功 */
    val success: Boolean = false,
    /** 最终价格 */
    val finalPrice: Int = 0,
    /** 轮次id */
    val roundId: Int = 0,
    /** 房间id */
    val roomId: String = "",
    /** 关系名称 */
    val relationName: String = "",
    /** 特效地址 */
    val effectUrl: String = "",
    /** 特效md5 */
    val effectMd5: String = "",
    /** 特效提示 */
    val effectTips: String = "",
    /** 关系持续时间（秒） */
    val relationDurationSeconds: Int = 0,
    /** 来宾信息 */
    val guest: CurrentGuest? = null,
    /** 获胜者 */
    val winner: PaiPaiResultWinner? = null
) : Serializable
