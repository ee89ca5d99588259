/*
 * Wraps each voice-room server call in a cold Kotlin Flow that builds a JSONObject of parameters,
 * nests it under a wrapper key with wrapRequestParam from GamRepository, posts it with Net to a
 * path from HttpManager.voicePath or commonPath, and emits the one parsed GamResponse. Most
 * methods go through the private voicePost helper, while a few build the same request inline.
 * Nothing is sent until the Flow is collected, and every collection sends a new request. No
 * try/catch is present, so any exception thrown by execute reaches the collector instead of being
 * emitted.
 */
package com.zy.pelsatec.ui.voiceroom

import kotlinx.coroutines.flow.flow
import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Subclasses GamRepository to reuse wrapRequestParam, which every method here calls, either
 * directly or through voicePost.
 */
class VoiceRoomRepository : GamRepository() {

    /** Wraps params under key (voiceReqDto unless given), posts them to path and returns the parsed response. */
    private inline fun <reified T> voicePost(path: String, params: JSONObject, key: String = "voiceReqDto"): GamResponse<T> =
        Net.post(path).apply { body = HttpManager.toRequestBody(wrapRequestParam(key, params)) }.execute<GamResponse<T>>()

    /**
     * Builds the request inline rather than through voicePost, but it uses the same voiceReqDto
     * key, so the body sent is the same shape voicePost would produce.
     */
    fun applyTakeSeatEvent(partyId: Long): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("partyId", partyId)
        }
        val params = wrapRequestParam("voiceReqDto", requestParams)
        val response = Net.post(HttpManager.voicePath(50)).apply {
            this.body = HttpManager.toRequestBody(params)
        }.execute<GamResponse<Empty>>()
        // Each of these flows emits exactly once and then completes, so a collector sees a single
        // value per collection.
        emit(response)
    }

    fun uploadPartyOnlineTime(
        roomId: String,
        dataNum: Int
    ): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("roomId", roomId)
            // The timestamp is read from the device clock in epoch milliseconds when the flow body
            // runs, that is at collection time rather than when uploadPartyOnlineTime is called.
            put("reportOnlineTime", System.currentTimeMillis())
            put("dataNum", dataNum)
        }
        // Unlike the default voiceReqDto, this and the two admin metadata calls nest their
        // parameters under requestParam.
        val response = voicePost<Empty>(HttpManager.voicePath(54), requestParams, "requestParam")
        emit(response)
    }

    fun getRoomMetadataByAdmin(
        partyId: Long,
        key: String
    ): Flow<GamResponse<MetaData>> = flow {
        val requestParams = JSONObject().apply {
            put("partyId", partyId)
            put("key", key)
        }
        // Posts to the same path as setRoomMetadataByAdmin; the server can only tell the two apart
        // by the body, which here carries just partyId and key.
        val response = voicePost<MetaData>(HttpManager.voicePath(55), requestParams, "requestParam")
        emit(response)
    }

    fun setRoomMetadataByAdmin(
        partyId: Long,
        key: String,
        value: String
    ): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("partyId", partyId)
            put("key", key)
            // The fixed type of 1 and the data field are what set this body apart from the read
            // request posted to the same path.
            put("type", 1)
            put("data", value)
        }
        val response = voicePost<Empty>(HttpManager.voicePath(55), requestParams, "requestParam")
        emit(response)
    }

    fun switchPartyRoomType(
        roomId: String,
        partyPlayType: Int
    ): Flow<GamResponse<VoiceRoomInfo>> = flow {
        val requestParams = JSONObject().apply {
            put("roomId", roomId)
            put("playType", partyPlayType)
        }
        // Relies on voicePost's default voiceReqDto key, as do most voice-path calls below.
        val response = voicePost<VoiceRoomInfo>(HttpManager.voicePath(170), requestParams)
        emit(response)

    }

    fun enterParty(partyId: Long): Flow<GamResponse<VoiceRoomInfo>> = flow {
        val requestParams = JSONObject().apply { put("partyId", partyId) }
        val response = voicePost<VoiceRoomInfo>(HttpManager.voicePath(115), requestParams)
        emit(response)
    }


    fun getBannerData(type: Int): Flow<GamResponse<BannerResponse>> = flow {
        val requestParams = JSONObject().apply {
            put("type", type)
        }
        // Uses commonPath instead of voicePath, and nests the type under appBanner.
        val response = voicePost<BannerResponse>(HttpManager.commonPath(93), requestParams, "appBanner")
        emit(response)
    }

    fun likeSomeOne(
        userId: String,
        partyId: Long,
        interestType: Int,
    ): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            // The userId argument is sent as partyOwner, not as a user id field.
            put("partyOwner", userId)
            put("partyId", partyId)
            put("interestType", interestType)
        }
        val response = voicePost<Empty>(HttpManager.voicePath(36), requestParams)
        emit(response)
    }

    fun getBlackList(page: Int): Flow<GamResponse<Users>> = flow {
        // The request body is an empty JSONObject, so only the userLike wrapper key reaches the
        // server.
        val requestParams = JSONObject()
        val response = voicePost<Users>(HttpManager.commonPath(17), requestParams, "userLike")
        emit(response)
    }

    fun getManagerList(partyId: Long, page: Int): Flow<GamResponse<Users>> = flow {
        val requestParams = JSONObject()
        val response = voicePost<Users>(HttpManager.voicePath(130), requestParams)
        emit(response)
    }

    fun getBanTalkList(partyId: Long, page: Int): Flow<GamResponse<UsersBanTalk>> = flow {
        val requestParams = JSONObject()
        val response = voicePost<UsersBanTalk>(HttpManager.voicePath(119), requestParams)
        emit(response)
    }

    fun enterMessage(roomId: String, joinSource: Int, sourceUserId: String): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("roomId", roomId)
            put("joinSource", joinSource)
            put("sourceUserId", sourceUserId)
        }
        // All three arguments are put as given; JSONObject.put with a null value removes the key,
        // but these parameters are non-null types.
        val response = voicePost<Empty>(HttpManager.voicePath(132), requestParams)
        emit(response)
    }

    fun optBlackList(userId: String, type: Int): Flow<GamResponse<Empty>> = flow {
        // type is not included in the body; it only selects the endpoint.
        val requestParams = JSONObject().apply {
            // likeType is fixed at 4 for both adding and removing, and only the endpoint changes
            // with type.
            put("likeType", 4)
            put("targetUserId", userId)
            // The current user's id is read from the UserInfo singleton when the flow runs, so it
            // reflects whoever is logged in at collection time.
            put("userId", UserInfo.getInstance().userId)
        }
        // A type of 1 selects commonPath(18); any other value, such as 0, 2 or -1, selects
        // commonPath(19).
        val response = voicePost<Empty>(HttpManager.commonPath(if (type == 1) 18 else 19), requestParams, "userLike")
        emit(response)
    }

    fun getGiftData(anchorId: String): Flow<GamResponse<GiftResourceResponse>> = flow {
        val requestParams = JSONObject()
        // Nests the empty parameter object under the gift key.
        val response = voicePost<GiftResourceResponse>(HttpManager.voicePath(106), requestParams, "gift")
        emit(response)
    }

    fun getPartyInfo(roomId: String): Flow<GamResponse<VoiceRoomInfo>> = flow {
        val requestParams = JSONObject().apply {
            put("roomId", roomId)
        }
        val response = voicePost<VoiceRoomInfo>(HttpManager.voicePath(206), requestParams)
        emit(response)
    }

    /**
     *
     * 发送房间内聊天消息
     * msg 消息
     * atUserValue 艾特用户的ID
     */
    fun sendPartyMessage(
        msg: TUIBarrageModel,
        atUserValue: String?,
        partyId: String?,
    ): Flow<GamResponse<RoomSendMsgResponse>> = flow {
        val requestParams = JSONObject().apply {
            // msg.message is sent as content; with org.json a null atUserValue or partyId removes
            // that key instead of sending a JSON null, so the server sees the field as absent.
            put("content", msg.message)
            put("atUserValue", atUserValue)
            put("partyId", partyId)
        }
        val response = voicePost<RoomSendMsgResponse>(
            HttpManager.voicePath(123), requestParams
        )
        emit(response)
    }

    /**
     * roomId 房间ID
     */
    fun loadRoomHistory(roomId: String): Flow<GamResponse<RoomRecentMgs>> = flow {
        val requestParams = JSONObject().apply {
            put("roomId", roomId)
        }
        // Only roomId is sent, under the default voiceReqDto key.
        val response = voicePost<RoomRecentMgs>(
            HttpManager.voicePath(153), requestParams
        )
        emit(response)
    }

    /**
     * 赠送礼物
     * body 参数
     */
    fun sendGift(body: JSONObject): Flow<GamResponse<SendGiftResponse>> = flow {
        // The caller builds the whole body; this method only nests it under sendIM and posts it,
        // so any field names must already match what the server expects.
        val params = wrapRequestParam("sendIM", body)
        val response = Net.post(HttpManager.voicePath(107)).apply {
            this.body = HttpManager.toRequestBody(params)
        }.execute<GamResponse<SendGiftResponse>>()
        emit(response)
    }


    fun getOnlineUserList(
        roomId: String,
        partyId: Long,
        page: Int
    ): Flow<GamResponse<OnlineMembers>> = flow {
        val requestParams = JSONObject()
        // The body is an empty JSONObject under voiceReqDto, and the response is parsed as
        // OnlineMembers.
        val response =
            voicePost<OnlineMembers>(HttpManager.voicePath(118), requestParams)
        emit(response)
    }

    fun getHostList(
        roomId: String,
        partyId: Long,
        page: Int
    ): Flow<GamResponse<OnlineMembers>> = flow {
        val requestParams = JSONObject()
        // Same request shape as getOnlineUserList, differing only in the path.
        val response =
            voicePost<OnlineMembers>(HttpManager.voicePath(203), requestParams)
        emit(response)
    }


    fun sendPropGift(body: JSONObject): Flow<GamResponse<SendGiftResponse>> = flow {
        val params = wrapRequestParam("sendIM", body)
        // Identical to sendGift apart from the path, so both share the sendIM wrapper and the
        // SendGiftResponse result type.
        val response = Net.post(HttpManager.voicePath(108)).apply {
            this.body = HttpManager.toRequestBody(params)
        }.execute<GamResponse<SendGiftResponse>>()
        emit(response)
    }


    fun shareRoom(body: JSONObject): Flow<GamResponse<Empty>> = flow {
        // Like sendGift, the caller-built body is posted as is, but it is nested under voiceReqDto
        // and yields an Empty response.
        val params = wrapRequestParam("voiceReqDto", body)
        val response = Net.post(HttpManager.voicePath(29)).apply {
            this.body = HttpManager.toRequestBody(params)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }


    fun seatOpt(opType: String, partyId: Long): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            // opType is passed through as a string and not checked here.
            put("opType", opType)
            put("partyId", partyId)
        }
        val response =
            voicePost<Empty>(HttpManager.voicePath(37), requestParams)
        emit(response)
    }

    fun updateRoomInfo(
        auditType: String,
        userId: String,
        content: String,
        roomId: String,
        partyNo: Long
    ): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("auditType", auditType)
            put("updateBy", userId)
            // The same content string is sent both as imageUrl and as updateInfo, so one call
            // covers an image or a text change, and the server picks which field to read by
            // auditType.
            put("imageUrl", content)
            put("roomId", roomId)
            put("updateInfo", content)
            // partyNo is sent under the partyId key.
            put("partyId", partyNo)
        }
        val response = voicePost<Empty>(HttpManager.voicePath(44), requestParams)
        emit(response)
    }

    fun endParty(
        partyId: Long,
        roomId: String,
        anchorId: String
    ): Flow<GamResponse<VoiceRoomInfo>> = flow {
        val requestParams = JSONObject().apply {
            // partyBiz is a fixed string, and the party id travels as id rather than partyId.
            put("partyBiz", "yuliao")
            put("id", partyId)
            put("roomId", roomId)
            put("partyOwner", anchorId)
        }
        val response =
            voicePost<VoiceRoomInfo>(HttpManager.voicePath(111), requestParams)
        emit(response)
    }

    fun syncSeat(userId: String, roomId: String): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            // The userId argument is sent as seatNo, and the body is nested under voicePartyInfo.
            put("seatNo", userId)
            put("roomId", roomId)
        }
        val response = voicePost<Empty>(HttpManager.voicePath(25), requestParams, "voicePartyInfo")
        emit(response)
    }

    fun updatePartyType(
        partyId: Long,
        partyVisible: Int
    ): Flow<GamResponse<Empty>> = flow {
        val requestParams = JSONObject().apply {
            put("partyId", partyId)
            put("partyVisible", partyVisible)
        }
        // partyVisible is forwarded unchanged as an Int, with no range check in this method.
        val response = voicePost<Empty>(HttpManager.voicePath(49), requestParams)
        emit(response)
    }

    companion object

}
