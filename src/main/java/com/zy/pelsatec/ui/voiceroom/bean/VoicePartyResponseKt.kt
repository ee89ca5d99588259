/*
 * Converts backend party info into the room library's types: seat previews, per-seat value data
 * and room settings, each built fresh from the receiver.
 */
@file:JvmName("VoicePartyResponseKt")

package com.zy.pelsatec.ui.voiceroom.bean

import com.zentetec.trtc.talk.room.bean.PartyMeta
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.common.RoomDefine

// 将后端返回的初始派对数据(VoiceRoomInfo)转换为预加载麦位列表
fun VoiceRoomInfo.toPreloadSeatList(): List<RoomDefine.SeatInfo> {
    // Keeps only occupied seats with a valid index; e.g. users at micIndex 2 and -1 yield one
    // seat, at index 2.
    return (this.micUsers ?: emptyList()).filter { it.userId > 0 && it.micIndex >= 0 }
        .map { user ->
            RoomDefine.SeatInfo().apply {
                seatIndex = user.micIndex
                userId = user.userId.toString()
                userAvatar = user.headImgUrl
            }
        }
}

fun VoiceRoomInfo.toPartyValueMeta(): PartyValueMeta? {
    var list = this.micUsers?.filter { it.userId > 0 }
    // Returns null when no user has a positive id; each kept user starts with score 0.
    if(!list.isNullOrEmpty()){
        val value = PartyValueMeta()
        value.partyValue = this.partyValue.toInt()
        value.onMicScoreMap = ArrayList(list.map {PartyMeta(0, it.gender, it.userId.toString(), this.userRelationMap?.get(it.userId.toString()), it.decorateResources)})
        return value
    }
    return null
}

fun VoiceRoomInfo.toRoomInfo(): RoomDefine.RoomInfo {
    val roomInfo = RoomDefine.RoomInfo()
    roomInfo.roomId = this.roomId
    roomInfo.roomName = this.partyTitle

    roomInfo.coverUrl = this.partyAvatar
    roomInfo.isSeatEnabled = true
    roomInfo.seatCount = this.micCount
    // Any other mode, including null, falls back to apply-to-take.
    roomInfo.seatMode = when (this.micMode) {
        "FreeToTake" -> RoomDefine.SeatMode.FREE_TO_TAKE
        "ApplyToTake" -> RoomDefine.SeatMode.APPLY_TO_TAKE
        else -> RoomDefine.SeatMode.APPLY_TO_TAKE
    }
    roomInfo.ownerId = this.partyOwner.toString()

    roomInfo.token = this.zegoToken

    // Only "ktv" is renamed; other values, including null, pass through unchanged.
    roomInfo.bizType = if (this.partyBiz == "ktv") "karaoke" else this.partyBiz

    return roomInfo
}
