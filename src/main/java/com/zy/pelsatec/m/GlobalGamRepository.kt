package com.zy.pelsatec.m

import android.util.ArrayMap
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.Resources
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoiceRoomRepository
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Process-wide repository for the requests many screens share (gifts, party status and online
 * time, family lookups, entering a party). Each call returns a cold flow that sends its request
 * once it is collected; the request bodies are built by the closures beside this file.
 */
class GlobalGamRepository private constructor() : GamRepository() {

    companion object {
        @get:JvmName("instance")
        val instance: GlobalGamRepository by lazy { GlobalGamRepository() }

        @JvmStatic
        fun getInstance(): GlobalGamRepository = instance
    }

    /** Sends a gift through chat endpoint [code], the parameters wrapped under [key]; emits the raw body. */
    fun sendGift(code: Int, key: String, arrayMap: ArrayMap<String, Any?>): Flow<String> {
        @Suppress("UNCHECKED_CAST")
        return flow(GlobalGamRepositorySendGiftClosure(key, arrayMap as ArrayMap<String, Any>, code, this))
    }

    /** Looks a family up by its public number. */
    fun fetchFamilyByFamilyNo(familyNo: String): Flow<GamResponse<FamilyWrap>> =
        flow(GlobalGamRepositoryFetchFamilyByFamilyNoClosure(familyNo, this))

    /** Reports a party's status ([status]) and visibility ([partyVisible]) for party [partyId]. */
    fun syncPartyStatus(partyId: Long, status: Int, partyVisible: Int): Flow<GamResponse<Empty>> =
        flow(GlobalGamRepositorySyncPartyStatusClosure(status, partyId, partyVisible, this))

    /** Reports [dataNum] seconds spent in room [roomId]. */
    fun uploadPartyOnlineTime(roomId: String, dataNum: Int): Flow<GamResponse<Empty>> =
        flow(GlobalGamRepositoryUploadPartyOnlineTimeClosure(roomId, dataNum, this))

    /** Enters party [partyId]; the request is the voice-room one. */
    fun enterParty(partyId: Long): Flow<GamResponse<VoiceRoomInfo>> =
        VoiceRoomRepository().enterParty(partyId)

    /**
     * Family [familyId] by id. The tree names no request id for this lookup: it is live request 214
     * here, one of the two family ids (211, 214) in the app's ApiConstants that no request in the
     * tree sends; the API stand-in serves it.
     */
    fun fetchFamily(familyId: Int): Flow<GamResponse<FamilyWrap>> = flow {
        emit(post<FamilyWrap> {
            param = wrapRequestParam("requestParam", JSONObject().put("familyId", familyId))
            url = livePath(214)
        })
    }

    /**
     * The current user's family. The tree names no request id for it: it is live request 211 here
     * (see fetchFamily), which the API stand-in serves.
     */
    fun fetchMyFamily(): Flow<GamResponse<MyFamilyWrap>> = flow {
        emit(post<MyFamilyWrap> {
            param = wrapRequestParam("requestParam", JSONObject())
            url = livePath(211)
        })
    }

    /**
     * The red packet cover image urls to prefetch. The tree names no request id for it: it is common
     * request 177 here, beside the cover requests 172-176, an id that no request in the tree uses;
     * the API stand-in serves it.
     */
    fun getRedPackageCoverList(): Flow<GamResponse<Resources>> = flow {
        emit(post<Resources> {
            param = wrapRequestParam("requestParam", JSONObject())
            url = commonPath(177)
        })
    }
}
