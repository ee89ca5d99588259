/*
 * Holds one page of rank or record rows plus an optional entry for the caller's own room. hasMore
 * stays null when the payload omits it, unlike the other fields, whose defaults are non-null.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

import com.google.gson.annotations.SerializedName

data class MythicalRankPageResponse(
    @SerializedName(value = "list", alternate = ["records", "rankList", "recordList", "rows"]) val list: List<MythicalRankItem> = emptyList(),
    @SerializedName(value = "myRoom", alternate = ["myRank", "myRoomRank", "selfRoomRank"]) val selfRoom: MythicalSelfRoomInfo? = null,
    @SerializedName(value = "hasMore", alternate = ["more"]) val hasMore: Boolean? = null,
    @SerializedName(value = "total", alternate = ["count"]) val total: Int = 0
)
