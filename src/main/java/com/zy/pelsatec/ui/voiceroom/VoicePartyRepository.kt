/*
 * Issues the voice party room's network calls, each as a cold Flow that emits exactly one
 * GamResponse. When collected, a method builds a JSONObject of fields and wraps it under a key
 * with the inherited wrapRequestParam. It converts that to a request body with
 * HttpManager.toRequestBody, posts it to a path from voicePath, commonPath or livePath, and emits
 * the parsed result of execute. Nothing is sent until collection, and each new collection sends
 * again. No exception is caught here, so failures reach the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import kotlinx.coroutines.flow.flow
import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.model.responseBean.LiveRoomResponse
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomListResponse
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import com.zy.pelsatec.ui.voiceroom.bean.Users
import com.zy.pelsatec.ui.voiceroom.bean.UsersBanTalk
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

import com.tencent.liteav.login.UserInfo
import org.json.JSONObject

/**
 * Keeps no state of its own; the current user's id is read from the UserInfo singleton inside the
 * flow, at collection time.
 */
class VoicePartyRepository : GamRepository(){
    companion object

    /** Wraps params under key, posts them to path and returns the parsed response. */
    private inline fun <reified T> postVoice(path: String, key: String, params: JSONObject): GamResponse<T> =
        Net.post(path).apply { body = HttpManager.toRequestBody(wrapRequestParam(key, params)) }.execute<GamResponse<T>>()

    /**
     * Builds the request inline rather than through postVoice, but produces the same shape: an
     * empty object wrapped under voiceReqDto.
     */
    fun getMyRoomList() = flow {
        val param = wrapRequestParam("voiceReqDto", JSONObject())
        emit(Net.post(HttpManager.voicePath(202)).apply {
            body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<MyRoomListResponse>>())
    }

    /**
     * Wraps an empty object under an empty key, so the server receives no named parameter group
     * here.
     */
    fun getRecentParty() = flow {
        val param = wrapRequestParam("", JSONObject())
        emit(Net.post(HttpManager.voicePath(147)).apply {
            body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<VoicePartyResponse>>())
    }

    /**
     * The page number is passed through unchanged; partyVisible defaults to 0 when the caller
     * omits it.
     */
    fun getPartyList(page: Int, partyVisible: Int = 0) = flow {
        emit(postVoice<VoicePartyResponse>(HttpManager.voicePath(112), "voiceReqDto", JSONObject().apply { put("partyVisible", partyVisible); put("partyBiz", "yuliao"); put("pageNum", page) }))
    }

    /**
     * Maps a category code to the partyBiz string sent by createZegoVoiceParty; for example 2
     * gives "ktv", and any unlisted code such as 3 falls back to "yuliao".
     */
    fun roomCategoryName(roomCategoryType: Int): String = when (roomCategoryType) {
        2 -> "ktv"
        4 -> "paipai"
        5 -> "party_game"
        else -> "yuliao"
    }

    /**
     * Only code 5 is rewritten (to 0); every other code passes through, so 2 stays 2.
     */
    fun normalizeCategory(roomCategoryType: Int): Int = when (roomCategoryType) {
        5 -> 0
        else -> roomCategoryType
    }

    /**
     * The search text is sent as given, with no trimming or empty check.
     */
    fun searchParty(key: String) = flow {
        emit(postVoice<VoicePartyResponse>(HttpManager.voicePath(200), "voiceReqDto", JSONObject().apply { put("searchStr", key) }))
    }

    /**
     * partyNos is one string sent verbatim; any joining of several numbers is up to the caller.
     */
    fun enterPartyByPartyNos(partyNos: String) = flow {
        emit(postVoice<VoiceRoomInfo>(HttpManager.voicePath(256), "voiceReqDto", JSONObject().apply { put("partyNos", partyNos) }))
    }

    /**
     * Unlike most calls here it uses commonPath and wraps under appBanner.
     */
    fun getBannerData(type: Int) = flow {
        emit(postVoice<BannerResponse>(HttpManager.commonPath(93), "appBanner", JSONObject().apply { put("type", type) }))
    }

    fun getPartyOwnerInfo(partyNo: Long) = flow {
        emit(postVoice<VoiceRoomInfo>(HttpManager.voicePath(109), "voicePartyInfo", JSONObject().apply { put("partyBiz", "yuliao"); put("partyNo", partyNo) }))
    }

    /**
     * giftType 14 and showPositions "1" (a string, not a number) are fixed; only anchorId and the
     * current user id vary.
     */
    fun getGiftData(anchorId: String) = flow {
        emit(postVoice<GiftResourceResponse>(HttpManager.voicePath(106), "gift", JSONObject().apply { put("giftType", 14); put("userId", UserInfo.getInstance().userId); put("showPositions", "1"); put("anchorId", anchorId) }))
    }

    fun getPartyInfo(roomId: String) = flow {
        emit(postVoice<VoiceRoomInfo>(HttpManager.voicePath(206), "voiceReqDto", JSONObject().apply { put("roomId", roomId) }))
    }

    fun loadRoomHistory(roomId: String) = flow {
        emit(postVoice<RoomRecentMgs>(HttpManager.voicePath(153), "voiceReqDto", JSONObject().apply { put("roomId", roomId); put("userId", UserInfo.getInstance().userId) }))
    }

    /**
     * Page size is fixed at 20, so page counts assume 20 members per page.
     */
    fun getOnlineUserList(roomId: String, partyId: Long, page: Int) = flow {
        emit(postVoice<OnlineMembers>(HttpManager.voicePath(118), "voiceReqDto", JSONObject().apply { put("roomId", roomId); put("partyId", partyId); put("currentPage", page); put("pageSize", 20) }))
    }

    /**
     * Uses a page size of 30, unlike the online and host lists, which use 20.
     */
    fun getManagerList(partyId: Long, page: Int) = flow {
        emit(postVoice<Users>(HttpManager.voicePath(130), "voiceReqDto", JSONObject().apply { put("partyId", partyId); put("pageSize", 30); put("currentPage", page) }))
    }

    fun getHostList(roomId: String, partyId: Long, page: Int) = flow {
        emit(postVoice<OnlineMembers>(HttpManager.voicePath(203), "voiceReqDto", JSONObject().apply { put("roomId", roomId); put("partyId", partyId); put("currentPage", page); put("pageSize", 20) }))

    }

    /**
     * The userId argument is sent as partyOwner.
     */
    fun syncSeat(userId: String, roomId: String) = flow {
        emit(postVoice<Empty>(HttpManager.voicePath(25), "voicePartyInfo", JSONObject().apply { put("partyOwner", userId); put("roomId", roomId) }))
    }

    fun enterParty(partyId: Long) = flow {
        emit(postVoice<VoiceRoomInfo>(HttpManager.voicePath(115), "voiceReqDto", JSONObject().apply { put("partyId", partyId) }))
    }

    /**
     * partyId travels under the field name id, and anchorId under partyOwner.
     */
    fun endParty(partyId: Long, roomId: String, anchorId: String) = flow {
        emit(postVoice<VoiceRoomInfo>(HttpManager.voicePath(111), "voiceReqDto", JSONObject().apply { put("partyBiz", "yuliao"); put("id", partyId); put("roomId", roomId); put("partyOwner", anchorId) }))
    }


    /**
     * Category drives two fields. For roomCategoryType 5, partyBiz is "party_game" and
     * partyPlayType is 0; for 2, they are "ktv" and 2. partyChannel is added only when non-null,
     * and partyNo only when greater than zero.
     */
    fun createZegoVoiceParty(type: Int, roomCategoryType: Int, partyNo: Long, partyChannel: Int?) = flow {
        emit(
            postVoice<VoiceRoomInfo>(HttpManager.voicePath(110), "voicePartyInfo", JSONObject().apply { put("partyVisible", type); put("partyBiz", roomCategoryName(roomCategoryType)); put("partyPlayType", normalizeCategory(roomCategoryType)); partyChannel?.let { put("partyChannel", it) }; if (partyNo > 0) put("partyNo", partyNo) })
        )
    }


    /**
     * The only call on livePath; the scene is fixed to "VOICE" and wrapped under liveReq.
     */
    fun getLikerList() = flow {
        val map = JSONObject().apply {
            put("scene", "VOICE")

        }
        val param = wrapRequestParam("liveReq", map)
        emit(Net.post(HttpManager.livePath(65)).apply {
            body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<LiveRoomResponse>>())
    }

    fun updatePartyType(partyId: Long, partyVisible: Int) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(49), "voiceReqDto", JSONObject().apply { put("partyId", partyId); put("partyVisible", partyVisible) })
        )
    }


    /**
     * auditType and content are sent alongside the room identity; partyBiz is fixed to "yuliao".
     */
    fun updateRoomInfo(auditType: String, userId: String, content: String, roomId: String, partyNo: Long) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(44), "voiceReqDto", JSONObject().apply { put("auditType", auditType); put("content", content); put("partyBiz", "yuliao"); put("partyOwner", userId); put("roomId", roomId); put("partyNo", partyNo) })
        )
    }

    /**
     * The room id is derived from partyId, so partyId 42 is sent as roomId "VOICE_42".
     */
    fun endPartyData(partyId: Long) = flow {
        emit(
            postVoice<VoiceRoomInfo>(HttpManager.voicePath(133), "voiceReqDto", JSONObject().apply { put("roomId", "VOICE_${partyId}") })
        )
    }

    fun enterMessage(roomId: String, joinSource: Int, sourceUserId: String) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(132), "voiceReqDto", JSONObject().apply { put("roomId", roomId); put("joinSource", joinSource); put("sourceUserId", sourceUserId) })
        )

    }

    /**
     * seq is the current time in milliseconds as a string, so two calls in different milliseconds
     * never share a value.
     */
    fun switchPartyRoomType(roomId: String, partyPlayType: Int) = flow {
        emit(
            postVoice<VoiceRoomInfo>(HttpManager.voicePath(170), "voiceReqDto", JSONObject().apply { put("roomId", roomId); put("partyPlayType", partyPlayType); put("seq", System.currentTimeMillis().toString()) })
        )
    }

    /**
     * Shares path 55 with setRoomMetadataByAdmin; type 2 selects the read, which returns MetaData.
     */
    fun getRoomMetadataByAdmin(partyId: Long, key: String) = flow {
        emit(
            postVoice<MetaData>(HttpManager.voicePath(55), "requestParam", JSONObject().apply { put("partyId", partyId); put("key", key); put("type", 2) })
        )
    }

    /**
     * Same path as the getter but with type 1 and the value under data; the response body is
     * Empty.
     */
    fun setRoomMetadataByAdmin(partyId: Long, key: String, value: String) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(55), "requestParam", JSONObject().apply { put("partyId", partyId); put("key", key); put("type", 1); put("data", value) })
        )
    }

    fun applyTakeSeatEvent(partyId: Long) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(50), "voiceReqDto", JSONObject().apply { put("partyId", partyId) })
        )
    }


    fun seatOpt(opType: String, partyId: Long) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(37), "voiceReqDto", JSONObject().apply { put("opType", opType); put("partyId", partyId) })
        )
    }

    /**
     * dataType is fixed at 1; dataNum is passed through unchanged.
     */
    fun uploadPartyOnlineTime(roomId: String, dataNum: Int) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(54), "requestParam", JSONObject().apply { put("roomId", roomId); put("dataNum", dataNum); put("dataType", 1) })
        )
    }

    /**
     * The caller supplies the whole payload. Inside apply, this.body names the request's body,
     * because the bare name would resolve to this parameter.
     */
    fun sendGift(body: JSONObject) = flow {
        val param = wrapRequestParam("sendIM", body)
        emit(Net.post(HttpManager.voicePath(107)).apply {
            this.body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<SendGiftResponse>>())
    }

    /**
     * Identical to sendGift except for the path; the payload is still wrapped under sendIM.
     */
    fun sendPropGift(body: JSONObject) = flow {
        val param = wrapRequestParam("sendIM", body)
        emit(Net.post(HttpManager.voicePath(108)).apply {
            this.body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<SendGiftResponse>>())
    }

    /**
     * The payload comes from the caller and is wrapped under voiceReqDto; it posts directly
     * instead of going through postVoice.
     */
    fun shareRoom(body: JSONObject) = flow {
        val param = wrapRequestParam("voiceReqDto", body)
        emit(Net.post(HttpManager.voicePath(29)).apply {
            this.body = HttpManager.toRequestBody(param)
        }.execute<GamResponse<Empty>>())
    }

    // 获取黑名单
    fun getBlackList(page: Int) = flow {
        // likeType 4 is fixed; the current user's id is read when the flow is collected.
        emit(
            postVoice<Users>(HttpManager.commonPath(17), "userLike", JSONObject().apply { put("curPage", page); put("likeType", 4); put("userId", UserInfo.getInstance().userId) })
        )
    }

    // 聊天室中黑名单操作
    fun optBlackList(userId: String, type: Int) = flow {
        // type 1 selects path 18, and any other value, including 0 or 2, selects path 19; the
        // other fields are the same for both.
        emit(
            postVoice<Empty>(HttpManager.commonPath(if (type == 1) 18 else 19), "userLike", JSONObject().apply { put("likeType", 4); put("targetUserId", userId); put("userId", UserInfo.getInstance().userId) })
        )
    }

    // 获取禁言列表
    fun getBanTalkList(partyId: Long, page: Int) = flow {
        // Page size is fixed at 30, matching the manager list.
        emit(
            postVoice<UsersBanTalk>(HttpManager.voicePath(119), "voiceReqDto", JSONObject().apply { put("partyId", partyId); put("pageSize", 30); put("currentPage", page) })
        )
    }

    /**
     * The userId argument travels as partyOwner, and interestType is passed through unchanged.
     */
    fun likeSomeOne(userId: String, partyId: Long, interestType: Int) = flow {
        emit(
            postVoice<Empty>(HttpManager.voicePath(36), "voiceReqDto", JSONObject().apply { put("partyOwner", userId); put("partyId", partyId); put("interestType", interestType) })
        )
    }
}
