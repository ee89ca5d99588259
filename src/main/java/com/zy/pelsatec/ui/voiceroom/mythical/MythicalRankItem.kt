/*
 * Holds one row of either a rank list or a record list. Gson fills each field from its primary key
 * or any listed alternate, so differently named payloads map onto the same fields.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these defaults.
 */
data class MythicalRankItem(
    @SerializedName(value = "rank", alternate = ["sort"]) val rank: Int = 0,
    @SerializedName(value = "avatar", alternate = ["headImgUrl", "icon", "roomHeadImg", "roomIcon", "partyCover"]) val avatar: String = "",
    @SerializedName(value = "name", alternate = ["roomName", "nickName", "nickname", "partyName"]) val name: String = "",
    @SerializedName(value = "recordName", alternate = ["giftName", "itemName", "propName", "goodsName"]) val recordName: String = "",
    @SerializedName(value = "damageValue", alternate = ["hurtValue", "damage", "score", "value"]) val damageValue: Long = 0L,
    @SerializedName(value = "recordTime", alternate = ["createTime", "attackTime", "time", "hitTime"]) val recordTime: String = "",
    @SerializedName(value = "crit", alternate = ["isCrit"]) val crit: Boolean = false
)
