package com.zentetec.trtc.talk.room.vm

// The voice room requests behind RoomRepo; ids and fields as in the RoomRepo*Closure files.

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.bean.Seats
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.bean.TokenData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/**
 * Cold flow that wraps [fields] under [key], posts them to the voice endpoint [requestId] on the IO
 * dispatcher and emits the one parsed reply. [shortTime] uses the short-timeout client.
 */
private inline fun <reified T> voiceFlow(
    repo: RoomRepo,
    requestId: Int,
    fields: JSONObject,
    shortTime: Boolean = false,
    key: String = "voiceReqDto"
): Flow<GamResponse<T>> = flow {
    val params = repo.wrapRequestParam(key, fields)
    val response = Net.post(HttpManager.voicePath(requestId)).apply {
        if (shortTime) okHttpClient = HttpManager.shortTimeOkHttpClient
        body = HttpManager.toRequestBody(params)
    }.execute<GamResponse<T>>()
    emit(response)
}.flowOn(Dispatchers.IO)

private fun selfUserId(): String = UserInfo.getInstance().userId ?: ""

internal fun changeUserRoleFlow(
    partyId: Long, userId: String, ownerId: String, type: Int, repo: RoomRepo
): Flow<GamResponse<Empty>> = voiceFlow(repo, 131, JSONObject().apply {
    put("roomId", "VOICE_$partyId")
    put("toUid", userId)
    put("partyOwner", ownerId)
    put("type", type)
})

internal fun getRoomTokenFlow(roomID: String, repo: RoomRepo): Flow<GamResponse<TokenData>> =
    voiceFlow(repo, 162, JSONObject().put("roomId", roomID), shortTime = true)

internal fun exitRoomFlow(roomId: String, repo: RoomRepo): Flow<GamResponse<Empty>> =
    voiceFlow(repo, 117, JSONObject().put("roomId", roomId))

internal fun getUserInfoFlow(userIds: String, partyId: Long, repo: RoomRepo): Flow<GamResponse<ApplyEntity>> =
    voiceFlow(repo, 145, JSONObject().apply {
        put("userIdList", userIds)
        put("partyId", partyId)
        put("roomId", "VOICE_$partyId")
        put("partyBiz", "yuliao")
    })

internal fun kickOutOfRoomEventV3Flow(userId: String, partyId: Long, repo: RoomRepo): Flow<GamResponse<Empty>> =
    voiceFlow(repo, 52, JSONObject().apply {
        put("toUid", userId)
        put("partyId", partyId)
    })

internal fun kickOutOfRoomV2Flow(userId: String, partyId: Long, repo: RoomRepo): Flow<GamResponse<Empty>> =
    voiceFlow(repo, 35, JSONObject().apply {
        put("toUid", userId)
        put("partyId", partyId)
    })

/** Seat operations all go to request 154; opType picks the action. */
private fun seatOp(roomId: String, seatIndex: Int, opType: String, targetUserId: String?) =
    JSONObject().apply {
        put("roomId", roomId)
        put("currMicIndex", seatIndex)
        put("opType", opType)
        put("targetUserId", targetUserId)
    }

internal fun takeSeatFlow(
    roomId: String, seatIndex: Int, requestId: String, repo: RoomRepo
): Flow<GamResponse<TakeSeatResult>> =
    voiceFlow(repo, 154, seatOp(roomId, seatIndex, "on_myself", selfUserId()).put("seq", requestId), shortTime = true)

internal fun leaveSeatFlow(roomId: String, seatIndex: Int, repo: RoomRepo): Flow<GamResponse<Applies>> =
    voiceFlow(repo, 154, seatOp(roomId, seatIndex, "off_myself", selfUserId()), shortTime = true)

internal fun moveSeatFlow(roomId: String, seatIndex: Int, repo: RoomRepo): Flow<GamResponse<Applies>> =
    voiceFlow(repo, 154, seatOp(roomId, seatIndex, "move_mic", selfUserId()), shortTime = true)

internal fun lockSeatByAdminFlow(
    roomId: String, seatIndex: Int, isLock: Boolean, repo: RoomRepo
): Flow<GamResponse<Applies>> = voiceFlow(
    repo, 154, seatOp(roomId, seatIndex, if (isLock) "lock_mic" else "unlock_mic", selfUserId()), shortTime = true
)

internal fun kickUserOffSeatByAdminFlow(
    roomId: String, seatIndex: Int, userId: String?, repo: RoomRepo
): Flow<GamResponse<Applies>> =
    voiceFlow(repo, 154, seatOp(roomId, seatIndex, "off_manage", userId), shortTime = true)

internal fun takeUserOnSeatByAdminFlow(
    roomId: String, requestId: String, userId: String, repo: RoomRepo
): Flow<GamResponse<Empty>> = voiceFlow(repo, 160, JSONObject().apply {
    put("roomId", roomId)
    put("seq", requestId)
    put("targetUserId", userId)
}, shortTime = true)

internal fun disableSendingMessageByAdminFlow(
    roomId: String, ownerId: String, seconds: Int, userId: String, partyId: Long, type: Int, repo: RoomRepo
): Flow<GamResponse<Empty>> = voiceFlow(repo, 120, JSONObject().apply {
    put("roomId", roomId)
    put("partyOwner", ownerId)
    put("muteTime", seconds)
    put("toUid", userId)
    put("partyId", partyId)
    put("type", type)
})

internal fun getSeatListFlow(roomId: String, repo: RoomRepo): Flow<GamResponse<SeatDatas>> =
    voiceFlow(repo, 155, JSONObject().put("roomId", roomId), shortTime = true)

internal fun getSeatApplicationListFlow(roomId: String, repo: RoomRepo): Flow<GamResponse<Applies>> =
    voiceFlow(repo, 157, JSONObject().put("roomId", roomId), shortTime = true)

internal fun getSeatUserInfoFlow(id: String, repo: RoomRepo): Flow<GamResponse<Seats>> =
    voiceFlow(repo, 24, JSONObject().put("id", id), key = "voicePartyInfo")

internal fun updateRoomSeatModeByAdminFlow(roomId: String, micMode: String, repo: RoomRepo): Flow<GamResponse<Empty>> =
    voiceFlow(repo, 158, JSONObject().apply {
        put("roomId", roomId)
        put("micMode", micMode)
    }, shortTime = true)

internal fun reportGhostMicFlow(userId: String, partyId: Long, repo: RoomRepo): Flow<GamResponse<Empty>> =
    voiceFlow(repo, 39, JSONObject().apply {
        put("toUid", userId)
        put("partyId", partyId)
    })

/** opType 1 agrees, 2 refuses. */
private fun answer(roomId: String, requestId: String, agree: Boolean) = JSONObject().apply {
    put("roomId", roomId)
    put("seq", requestId)
    put("opType", if (agree) 1 else 2)
}

internal fun responseRemoteRequestFlow(
    roomId: String, requestId: String, agree: Boolean, repo: RoomRepo
): Flow<GamResponse<Empty>> = voiceFlow(repo, 156, answer(roomId, requestId, agree), shortTime = true)

internal fun responseRemoteInviteOnMicRequestFlow(
    roomId: String, requestId: String, agree: Boolean, repo: RoomRepo
): Flow<GamResponse<Empty>> = voiceFlow(repo, 161, answer(roomId, requestId, agree), shortTime = true)
