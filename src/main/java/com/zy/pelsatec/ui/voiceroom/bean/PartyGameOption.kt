package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * 语音房派对游戏/玩法选项
 */
data class PartyGameOption(
    /** 游戏类型 */
    val gameType: String,
    /** 游戏名称 */
    val gameName: String,
    /** 游戏id */
    val gameId: String? = null,
    /** 游戏图标 */
    val gameIconUrl: String? = null,
    /** 排序 */
    val sort: Int = 0
) : Serializable
