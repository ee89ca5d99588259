package com.zy.pelsatec.ui.voiceroom.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 游戏开始数据
 */
data class PartyGameStart(
    val roomId: String? = null,
    @SerializedName(value = "gameUrl", alternate = ["gameurl"])
    val gameUrl: String? = null,
    val token: String? = null
) : Serializable
