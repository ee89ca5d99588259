package com.zy.pelsatec.ui.voiceroom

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

import org.json.JSONObject

/**
 * Every method returns a cold flow, so no request is sent until the flow is collected, and each
 * collection sends it again. Each flow emits exactly one response.
 */
class VoicePartyRepository : GamRepository(){
    companion object

    /**
     * Posts an empty JSON object wrapped under "voiceReqDto" to voice endpoint 202 instead of
     * going through postVoice, so the request shape is fixed here.
     */
    fun getMyRoomList() = flow {
        val param = wrapRequestParam("voiceReqDto", JSONObject())
        emit(Net.post(HttpManager.voiceApiUrl(202)).apply {
            body = HttpManager.jsonBody(param)
        }.execute<GamResponse<MyRoomListResponse>>())
    }

    fun getRecentParty() = flow {
        // The wrapper key is an empty string here, unlike the other direct calls that use
        // "voiceReqDto" or "sendIM".
        val param = wrapRequestParam("", JSONObject())
        emit(Net.post(HttpManager.voiceApiUrl(147)).apply {
            body = HttpManager.jsonBody(param)
        }.execute<GamResponse<VoicePartyResponse>>())
    }

    fun getPartyList(page: Int, partyVisible: Int = 0) = flow {
        emit(postVoice<VoicePartyResponse>(VoiceApi.requestPartyList){
            // Builds a Pair of partyVisible and the adjusted page rather than a list; the default
            // partyVisible of 0 is always sent when the caller omits it.
            partyVisible to page.startWith()
        })
    }

    /**
     * Maps the numeric room category to the name sent with room creation; any type other than 2, 4
     * or 5 falls back to "yuliao", so an unknown or new type is never rejected here.
     */
    fun roomCategoryName(roomCategoryType: Int): String = when (roomCategoryType) {
        2 -> "ktv"
        4 -> "paipai"
        5 -> "party_game"
        else -> "yuliao"
    }

    /**
     * Category 5 is sent as 0 while every other value passes through unchanged; used together with
     * roomCategoryName, so type 5 goes out as name "party_game" with category 0.
     */
    fun normalizeCategory(roomCategoryType: Int): Int = when (roomCategoryType) {
        5 -> 0
        else -> roomCategoryType
    }

    fun searchParty(key: String) = flow {
        emit(postVoice<VoicePartyResponse>(VoiceApi.requestSearchParty){
            key
        })
    }

    fun enterPartyByPartyNos(partyNos: String) = flow {
        emit(postVoice<VoiceRoomInfo>(VoiceApi.requestEnterPartyByPartyNos){
            partyNos
        })
    }

    fun getBannerData(type: Int) = flow {
        emit(postVoice<BannerResponse>(VoiceApi.loginBannerByType){
            type
        })
    }

    fun getPartyOwnerInfo(partyNo: Long) = flow {
        emit(postVoice<VoiceRoomInfo>(VoiceApi.getPartyOwnerInfo){
            partyNo
        })
    }

    fun getGiftData(anchorId: String) = flow {
        emit(postVoice<GiftResourceResponse>(VoiceApi.requestGiftData){
            anchorId
        })
    }

    fun getPartyInfo(roomId: String) = flow {
        emit(postVoice<VoiceRoomInfo>(VoiceApi.getPartyInfo){
            roomId
        })
    }

    fun loadRoomHistory(roomId: String) = flow {
        emit(postVoice<RoomRecentMgs>(VoiceApi.loadRoomHistory){
            roomId
        })
    }

    /**
     * getOnlineUserList and getHostList send the same room, party and page triple and parse the
     * same OnlineMembers type, but they call different endpoints.
     */
    fun getOnlineUserList(roomId: String, partyId: Long, page: Int) = flow {
        emit(postVoice<OnlineMembers>(VoiceApi.getOnlineUserList){
            listOf(roomId, partyId, page)
        })
    }

    fun getManagerList(partyId: Long, page: Int) = flow {
        emit(postVoice<Users>(VoiceApi.getManagerList){
            listOf(partyId, page)
        })
    }

    fun getHostList(roomId: String, partyId: Long, page: Int) = flow {
        emit(postVoice<OnlineMembers>(VoiceApi.getHostRequest){
            listOf(roomId, partyId, page)
        })

    }

    fun syncSeat(userId: String, roomId: String) = flow {
        emit(postVoice<Empty>(VoiceApi.syncSeat){
            listOf(userId, roomId)
        })
    }

    fun enterParty(partyId: Long) = flow {
        emit(postVoice<VoiceRoomInfo>(VoiceApi.requestEnterParty){
            partyId
        })
    }

    fun endParty(partyId: Long, roomId: String, anchorId: String) = flow {
        emit(postVoice<VoiceRoomInfo>(VoiceApi.requestEndParty){
            listOf(partyId, roomId, anchorId)
        })
    }


    fun createZegoVoiceParty(type: Int, roomCategoryType: Int, partyNo: Long, partyChannel: Int?) = flow {
        emit(
            postVoice<VoiceRoomInfo>(VoiceApi.VoicePartyUrl){
                // Argument order matters to postVoice: type, category name, normalized category,
                // channel, party number. partyChannel may be null and is passed through as is.
                listOf(type, roomCategoryName(roomCategoryType), normalizeCategory(roomCategoryType), partyChannel, partyNo)
            }
        )
    }


    /**
     * Targets the live API (endpoint 65) rather than the voice API, with the scene fixed to
     * "VOICE"; the response is parsed as LiveRoomResponse.
     */
    fun getLikerList() = flow {
        val map = JSONObject().apply {
            put("scene", "VOICE")

        }
        val param = wrapRequestParam("liveReq", map)
        emit(Net.post(HttpManager.liveApiUrl(65)).apply {
            body = HttpManager.jsonBody(param)
        }.execute<GamResponse<LiveRoomResponse>>())
    }

    fun updatePartyType(partyId: Long, partyVisible: Int) = flow {
        emit(
            postVoice<Empty>(VoiceApi.updatePartyType){
                listOf(partyId, partyVisible)
            }
        )
    }


    fun updateRoomInfo(auditType: String, userId: String, content: String, roomId: String, partyNo: Long) = flow {
        emit(
            postVoice<Empty>(VoiceApi.updatePartyType){
                // The endpoint is updatePartyType, the same as updatePartyType() above. The list
                // puts content before userId, unlike the parameter order.
                listOf(auditType, content, userId, roomId, partyNo)
            }
        )
    }

    fun endPartyData(partyId: Long) = flow {
        emit(
            postVoice<VoiceRoomInfo>(VoiceApi.endPartyData){
                partyId
            }
        )
    }

    fun enterMessage(roomId: String, joinSource: Int, sourceUserId: String) = flow {
        emit(
            postVoice<Empty>(VoiceApi.enterMessage){
                listOf(roomId, joinSource, sourceUserId)
            }
        )

    }

    fun switchPartyRoomType(roomId: String, partyPlayType: Int) = flow {
        emit(
            postVoice<VoiceRoomInfo>(VoiceApi.SwitchRoomType){
                listOf(roomId, partyPlayType)
            }
        )
    }

    fun getRoomMetadataByAdmin(partyId: Long, key: String) = flow {
        emit(
            postVoice<MetaData>(VoiceApi.getRoomMetadataByAdmin){
                listOf(partyId, key)
            }
        )
    }

    fun setRoomMetadataByAdmin(partyId: Long, key: String, value: String) = flow {
        emit(
            postVoice<Empty>(VoiceApi.setRoomMetadataByAdmin){
                listOf(partyId, key, value)
            }
        )
    }

    fun applyTakeSeatEvent(partyId: Long) = flow {
        emit(
            postVoice<Empty>(VoiceApi.applyTakeSeatEvent){
                partyId
            }
        )
    }


    fun seatOpt(opType: String, partyId: Long) = flow {
        emit(
            postVoice<Empty>(VoiceApi.seatOpt){
                listOf(opType, partyId)
            }
        )
    }

    fun uploadPartyOnlineTime(roomId: String, dataNum: Int) = flow {
        emit(
            postVoice<Empty>(VoiceApi.uploadPartyOnlineTime){
                listOf(roomId, dataNum)
            }
        )
    }

    /**
     * sendGift and sendPropGift share the "sendIM" wrapper and response type and differ only by
     * endpoint, 107 and 108. The caller builds the body.
     */
    fun sendGift(body: JSONObject) = flow {
        val param = wrapRequestParam("sendIM", body)
        emit(Net.post(HttpManager.voiceApiUrl(107)).apply {
            this.body = HttpManager.jsonBody(param)
        }.execute<GamResponse<SendGiftResponse>>())
    }

    fun sendPropGift(body: JSONObject) = flow {
        val param = wrapRequestParam("sendIM", body)
        emit(Net.post(HttpManager.voiceApiUrl(108)).apply {
            this.body = HttpManager.jsonBody(param)
        }.execute<GamResponse<SendGiftResponse>>())
    }

    /**
     * The caller-built body is wrapped under "voiceReqDto" and sent to endpoint 29; only an Empty
     * payload is expected back.
     */
    fun shareRoom(body: JSONObject) = flow {
        val param = wrapRequestParam("voiceReqDto", body)
        emit(Net.post(HttpManager.voiceApiUrl(29)).apply {
            this.body = HttpManager.jsonBody(param)
        }.execute<GamResponse<Empty>>())
    }

    // 获取黑名单
    fun getBlackList(page: Int) = flow {
        // The page goes through startWith() as in getPartyList, so callers pass the same page
        // numbering to both.
        emit(
            postVoice<Users>(VoiceApi.blackList){
                page.startWith()
            }
        )
    }

    // 聊天室中黑名单操作
    fun optBlackList(userId: String, type: Int) = flow {
        emit(
            postVoice<Empty>(VoiceApi.optBlackList){
                listOf(userId, type)
            }
        )
    }

    // 获取禁言列表
    fun getBanTalkList(partyId: Long, page: Int) = flow {
        emit(
            postVoice<UsersBanTalk>(VoiceApi.getBanTalkList){
                listOf(partyId, page)
            }
        )
    }

    fun likeSomeOne(userId: String, partyId: Long, interestType: Int) = flow {
        emit(
            postVoice<Empty>(VoiceApi.likeSomeOne){
                listOf(userId, partyId, interestType)
            }
        )
    }
}
