/*
 * Turns each room action into a cold Flow that, when collected, builds a JSONObject from the
 * arguments, wraps it with wrapRequestParam, turns it into a request body through HttpManager and
 * emits one parsed GamResponse. Nothing is sent until a collector starts the flow, and every
 * collection sends a fresh request, so collecting the same flow twice posts twice. The methods
 * share no state and need no call order on the client side. Some responses parse into dedicated
 * response beans, the rest into Any or Empty.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyOptionsResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiGuestListResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiRelationRankResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

// Each call wraps its parameters under "voiceReqDto" and posts them synchronously to the numbered voice service.
class PaiPaiRepository : GamRepository() {

    /**
     * The type integer is sent exactly as passed; this method checks no range, and the emitted
     * response carries the relation rank bean.
     */
    fun getRelationRank(type: Int): Flow<GamResponse<PaiPaiRelationRankResponse>> {
        // Wrapping the work in flow {} defers it to collection, and since nothing here catches, an
        // exception from building or executing the request reaches the collector.
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("type", type)
            })
            val request = Net.post(HttpManager.voicePath(229))
            request.body = HttpManager.toRequestBody(param)
            // Because execute runs synchronously in the collecting coroutine, collect this flow
            // off the main thread, for example with flowOn or a background scope.
            emit(request.execute<GamResponse<PaiPaiRelationRankResponse>>())
        }
    }

    /**
     * Sends the room and the proposed name and parses the result as Any, so the caller gets no
     * typed payload beyond the GamResponse wrapper.
     */
    fun checkCustomRelation(roomId: String, relationName: String): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("relationName", relationName)
            })
            val request = Net.post(HttpManager.voicePath(232))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    /**
     * All six arguments go into the body unchanged under keys matching their names; nothing here
     * checks them, so an empty name or a zero or negative duration or price reaches the server as
     * given.
     */
    fun submitApply(
        roomId: String,
        relationName: String,
        relationSource: String,
        relationCode: String,
        relationDurationSeconds: Int,
        basePrice: Int
    ): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("relationName", relationName)
                put("relationSource", relationSource)
                put("relationCode", relationCode)
                put("relationDurationSeconds", relationDurationSeconds)
                put("basePrice", basePrice)
            })
            val request = Net.post(HttpManager.voicePath(223))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    fun getApplyOptions(): Flow<GamResponse<PaiPaiApplyOptionsResponse>> {
        return flow {
            // The empty JSONObject is still wrapped, so the body holds the wrapper key with an
            // empty object rather than being empty.
            val param = wrapRequestParam("voiceReqDto", JSONObject())
            val request = Net.post(HttpManager.voicePath(222))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<PaiPaiApplyOptionsResponse>>())
        }
    }

    /**
     * Returns the guest list bean for one room; type is forwarded untouched.
     */
    fun getGuestList(roomId: String, type: Int): Flow<GamResponse<PaiPaiGuestListResponse>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("type", type)
            })
            val request = Net.post(HttpManager.voicePath(224))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<PaiPaiGuestListResponse>>())
        }
    }

    fun topGuest(roomId: String, paipaiApplyId: Long): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                // The Long apply id is stored as a JSON number, so large ids keep their full value
                // in the body.
                put("paipaiApplyId", paipaiApplyId)
            })
            val request = Net.post(HttpManager.voicePath(245))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    fun reviewApply(paipaiApplyId: Long, type: Int): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                // Key order in a JSONObject has no meaning, so writing type before the id changes
                // nothing in what the server reads.
                put("type", type)
                put("paipaiApplyId", paipaiApplyId)
            })
            val request = Net.post(HttpManager.voicePath(225))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    /**
     * Only the apply id is sent; no room id is included, unlike topGuest.
     */
    fun deleteGuest(paipaiApplyId: Long): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("paipaiApplyId", paipaiApplyId)
            })
            val request = Net.post(HttpManager.voicePath(226))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    fun confirmRound(roomId: String, confirm: Boolean, paipaiRoundId: Long): Flow<GamResponse<Any>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                // The Boolean is written as JSON true or false, not as a string or number.
                put("confirm", confirm)
                put("paipaiRoundId", paipaiRoundId)
            })
            val request = Net.post(HttpManager.voicePath(227))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Any>>())
        }
    }

    /**
     * Parses into Empty, so the caller learns only whether the wrapper reports success.
     */
    fun endRound(roomId: String, paipaiRoundId: Int): Flow<GamResponse<Empty>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("paipaiRoundId", paipaiRoundId)
            })
            val request = Net.post(HttpManager.voicePath(228))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Empty>>())
        }
    }

    /**
     * Sends the same room and round fields as endRound and differs only in the voice path number
     * passed to HttpManager.
     */
    fun quickReach(roomId: String, paipaiRoundId: Int): Flow<GamResponse<Empty>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("paipaiRoundId", paipaiRoundId)
            })
            val request = Net.post(HttpManager.voicePath(247))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Empty>>())
        }
    }

    /**
     * Another round action built like endRound and quickReach, differing only in its path number.
     */
    fun endGifting(roomId: String, paipaiRoundId: Int): Flow<GamResponse<Empty>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("paipaiRoundId", paipaiRoundId)
            })
            val request = Net.post(HttpManager.voicePath(255))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Empty>>())
        }
    }

    fun quote(roomId: String, paipaiRoundId: Int, quoteIncrement: Int): Flow<GamResponse<Empty>> {
        return flow {
            val param = wrapRequestParam("voiceReqDto", JSONObject().apply {
                put("roomId", roomId)
                put("paipaiRoundId", paipaiRoundId)
                // Sent as an increment, not a total; for example a quoteIncrement of 10 goes out
                // as 10 whatever the current quote is, and zero or negative values are not blocked
                // here.
                put("quoteIncrement", quoteIncrement)
            })
            val request = Net.post(HttpManager.voicePath(246))
            request.body = HttpManager.toRequestBody(param)
            emit(request.execute<GamResponse<Empty>>())
        }
    }
}
