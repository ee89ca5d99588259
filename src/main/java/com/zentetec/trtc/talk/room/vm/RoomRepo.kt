/*
 * Builds the network requests for a voice room as cold flows, and each flow emits one GamResponse
 * when it is collected. Most methods pass their arguments on to top-level *Flow functions, along
 * with the repository itself. Four methods instead build a JSON body inline. They wrap it with
 * wrapRequestParam under a key such as voiceReqDto or userLike and send it through post or Drake
 * Net. Nothing is sent until a caller collects the returned flow, and collecting the same flow
 * twice sends the request twice.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.bean.Seats
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.bean.TokenData
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Each forwarding method passes this as the last argument, and several reorder the others. For
 * example, disableSendingMessageByAdmin hands on roomId, ownerId, seconds, userId, partyId, type
 * rather than its own order. Keep both orders in step when changing a signature.
 */
internal class RoomRepo : GamRepository() {

    /**
     * 房主，管理员操作上下麦，禁麦，禁言，踢出房间
     * @param type 1 上，2下
     */
    internal fun changeUserRole(
        userId: String,
        partyId: Long,
        ownerId: String,
        type: Int
    ): Flow<GamResponse<Empty>> =
        changeUserRoleFlow(partyId, userId, ownerId, type, this)

    /**
     * 获取房间Token(不需要登录用户)
     */
    internal fun getRoomToken(roomID: String): Flow<GamResponse<TokenData>> =
        getRoomTokenFlow(roomID, this)


    /**
     * 房间内普通用户，嘉宾操作上下麦，禁言，黑名单，关注，结伴，禁言(注释或未声明类型，则不需要登录)
     */
    fun addToBlackList(userId: String, type: Int) = flow<GamResponse<Empty>> {
        // The acting user field is filled from BaseApplication's getAppId, while the userId
        // argument goes into targetUserId.
        val json = JSONObject().apply {
            put("userId", BaseApplication.instance.getAppId())
            put("targetUserId", userId)
            put("likeType", 4)
        }
        // wrapRequestParam gets the key userLike here, unlike the voiceReqDto key used by the room
        // requests below.
        val params = wrapRequestParam("userLike", json)
        // userLike request 18 on the common endpoint, as the app's other like/blacklist calls.
        val response = post<Empty> { param = params; url = HttpManager.commonPath(18) }
        // The response is emitted without looking at its content, so deciding success or failure
        // is left to the collector.
        emit(response)
    }


    /**
     * 取消上麦申请
     */
    internal fun cancelRequest(requestId: String, roomId: String) = flow<GamResponse<Empty>> {
        // roomId is sent as passed, with no VOICE_ prefix added, and the request id goes under the
        // key seq.
        val json = JSONObject().apply {
            put("roomId", roomId)
            put("seq", requestId)
        }
        val params = wrapRequestParam("voiceReqDto", json)
        // This call uses the short-timeout client, while every other inline request here uses post. Any
        // timeout rules for cancelling belong to HttpManager, not to this class.
        val response = Net.post(HttpManager.voicePath(159)).apply {
            okHttpClient = HttpManager.shortTimeOkHttpClient
            // The wrapped params become the request body through HttpManager.toRequestBody, since
            // post is not there to do it.
            body = HttpManager.toRequestBody(params)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }


    /**
     * 房主将房间内管理员或普通用户设置成房主
     * type 类型1房主 2普通用户
     */
    fun changeHostRole(
        userId: String,
        partyId: Long,
        ownerId: String,
        type: Int
    ) = flow<GamResponse<Empty>> {
        val json = JSONObject().apply {
            // The room id is derived from partyId, so partyId 42 is sent as "VOICE_42".
            put("roomId", "VOICE_$partyId")
            put("toUid", userId)
            put("partyOwner", ownerId)
            // type is sent unchanged; the method comment gives 1 for host and 2 for a normal user.
            put("type", type)
        }
        val params = wrapRequestParam("voiceReqDto", json)
        // Sends voice request 201 and emits whatever comes back.
        val response = post<Empty> { param = params; url = HttpManager.voicePath(201) }
        emit(response)
    }


    /**
     * 退出房间（如果不调用此接口，则显示在线，如果退出房间后不显示在线，需要调用此接口）
     */
    internal fun exitRoom(roomId: String): Flow<GamResponse<Empty>> = exitRoomFlow(roomId, this)

    /**
     * 获取房间用户信息（包含在线用户）
     */
    internal fun getUserInfo(partyId: Long, userIds: String): Flow<GamResponse<ApplyEntity>> =
        getUserInfoFlow(userIds, partyId, this)

    /**
     * 踢出房间，点击用户头像的时候，如果是房主切是自己踢出，那么可以操作踢出房间。先调用v3接口发送系统消息，
     * 成功后再调用v2，将用户踢出房间！
     * @param userId 被踢的用户Id
     */
    internal fun kickOutOfRoomEventV3(userId: String, partyId: Long): Flow<GamResponse<Empty>> =
        kickOutOfRoomEventV3Flow(userId, partyId, this)

    /**
     * 踢出房间，点击用户头像的时候，如果是房主切是自己踢出，那么可以操作踢出房间。
     * @param userId 被踢的用户Id
     */
    internal fun kickOutOfRoomV2(userId: String, partyId: Long): Flow<GamResponse<Empty>> =
        kickOutOfRoomV2Flow(userId, partyId, this)

    /**
     * 查询申请用户列表和影响力值
     */
    fun loadApplyTakeSeatList(userIds: String, partyId: Long) = flow<GamResponse<ApplyEntity>> {
        val json = JSONObject().apply {
            // Uses the same VOICE_ prefix as changeHostRole. userIds is a single string sent
            // unchanged, so any joining of several ids must happen before this call.
            put("roomId", "VOICE_$partyId")
            put("userIds", userIds)
        }
        val params = wrapRequestParam("voiceReqDto", json)
        val response =
            post<ApplyEntity> { param = params; url = HttpManager.voicePath(171) }
        // The emitted ApplyEntity is the same type that getUserInfo returns, so both can feed the
        // same consumer.
        emit(response)
    }

    /**
     * 申请用户上麦
     * @param seatIndex 麦位号
     * @param timeout 超时时间(秒)
     * @param requestId 自己的seq
     * @param roomId 房间id
     */
    internal fun takeSeat(
        requestId: String, roomId: String, seatIndex: Int, timeout: Int
    ): Flow<GamResponse<TakeSeatResult>> = takeSeatFlow(roomId, seatIndex, requestId, this)

    /**
     * 普通用户和嘉宾下麦
     */
    internal fun leaveSeat(roomId: String, seatIndex: Int, timeout: Int): Flow<GamResponse<Applies>> =
        leaveSeatFlow(roomId, seatIndex, this)

    /**
     * 上麦用户移动麦位
     * @param seatIndex 装下的麦位
     * @param timeout 超时时间(秒转毫秒)
     */
    internal fun moveSeat(
        roomId: String, seatIndex: Int, timeout: Int
    ): Flow<GamResponse<Applies>> = moveSeatFlow(roomId, seatIndex, this)


    /**
     * 管理员操作: 指定上麦
     */
    internal fun takeUserOnSeatByAdmin(
        requestId: String, roomId: String, userId: String
    ): Flow<GamResponse<Empty>> = takeUserOnSeatByAdminFlow(roomId, requestId, userId, this)

    /**
     * isLock is passed through to choose between locking and unlocking the seat at seatIndex.
     */
    internal fun lockSeatByAdmin(
        roomId: String, seatIndex: Int, timeout: Int, isLock: Boolean
    ): Flow<GamResponse<Applies>> = lockSeatByAdminFlow(roomId, seatIndex, isLock, this)

    /**
     * seconds: 0-7天 分钟
     */
    internal fun disableSendingMessageByAdmin(
        roomId: String, partyId: Long, ownerId: String, userId: String, seconds: Int, type: Int
    ): Flow<GamResponse<Empty>> =
        disableSendingMessageByAdminFlow(roomId, ownerId, seconds, userId, partyId, type, this)

    /**
     * Returns SeatDatas for the whole room, a different type from the Seats that getSeatUserInfo
     * returns for one id.
     */
    internal fun getSeatList(roomId: String): Flow<GamResponse<SeatDatas>> =
        getSeatListFlow(roomId, this)

    internal fun getSeatApplicationList(roomId: String): Flow<GamResponse<Applies>> =
        getSeatApplicationListFlow(roomId, this)

    /**
     * id is the only value passed on besides the repository.
     */
    internal fun getSeatUserInfo(id: String): Flow<GamResponse<Seats>> =
        getSeatUserInfoFlow(id, this)

    /**
     * 修改聊天室类型(""：自由上麦(默认) "1"：房主抱麦(需申请)"2"：房主抱麦(需邀请))
     */
    internal fun updateRoomSeatModeByAdmin(
        roomId: String, micMode: String
    ): Flow<GamResponse<Empty>> = updateRoomSeatModeByAdminFlow(roomId, micMode, this)

    /**
     * 举报幽灵连麦
     */
    internal fun reportGhostMic(
        userId: String, partyId: Long
    ): Flow<GamResponse<Empty>> = reportGhostMicFlow(userId, partyId, this)

    /**
     * userId may be null and is forwarded unchanged, so the target function must accept a seat
     * given without a user.
     */
    internal fun kickUserOffSeatByAdmin(
        roomId: String, seatIndex: Int, userId: String?
    ): Flow<GamResponse<Applies>> = kickUserOffSeatByAdminFlow(roomId, seatIndex, userId, this)

    /**
     * agree carries the accept or reject answer for the seat request identified by requestId in
     * roomId.
     */
    internal fun responseRemoteRequest(
        requestId: String, roomId: String, agree: Boolean
    ): Flow<GamResponse<Empty>> = responseRemoteRequestFlow(roomId, requestId, agree, this)

    /**
     * Takes the same arguments as responseRemoteRequest but answers an invitation onto the mic
     * rather than a seat application.
     */
    internal fun responseRemoteInviteOnMicRequest(
        requestId: String, roomId: String, agree: Boolean
    ): Flow<GamResponse<Empty>> = responseRemoteInviteOnMicRequestFlow(roomId, requestId, agree, this)
}
