/*
 * Holds one user's profile and status fields; only request can be reassigned after construction.
 */
package com.zentetec.trtc.talk.room.bean

import com.google.gson.annotations.SerializedName
import com.zentetec.trtc.talk.room.common.RoomDefine

data class ApplyItem(
    val nickName: String?,
    val partyValue: Int,
    val richLevel: Int,
    val userId: Int,
    @SerializedName(value = "headImgUrl", alternate = ["avatar"])
    val headImgUrl: String?,
    val age: Int,
    val gender: Int,
    var request: RoomDefine.Request,
    val role: Int,
    val muteUntil: Long
)
