/*
 * Holds the caller's own room entry in a rank page. Its four fields use the same keys and
 * alternates as MythicalRankItem, so the same room JSON parses into either type.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import com.google.gson.annotations.SerializedName

data class MythicalSelfRoomInfo(
    @SerializedName(value = "rank", alternate = ["sort"]) val rank: Int = 0,
    @SerializedName(value = "avatar", alternate = ["headImgUrl", "icon", "roomHeadImg", "roomIcon", "partyCover"]) val avatar: String = "",
    @SerializedName(value = "name", alternate = ["roomName", "nickName", "nickname", "partyName"]) val name: String = "",
    @SerializedName(value = "damageValue", alternate = ["hurtValue", "damage", "score", "value"]) val damageValue: Long = 0L
)
