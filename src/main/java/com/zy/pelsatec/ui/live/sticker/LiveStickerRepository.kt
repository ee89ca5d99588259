/*
 * Sends the live sticker requests: each method turns a body map from LiveStickerRequests into a
 * JSONObject, wraps it under "requestParam", posts it to a live endpoint path and emits the single
 * parsed response. The flows are cold, so nothing is sent until a collector starts, and each new
 * collection sends a fresh request.
 */
package com.zy.pelsatec.ui.live.sticker

import com.drake.net.Net
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class LiveStickerRepository : GamRepository() {

    fun queryConfig(liveId: String): Flow<GamResponse<LiveStickerConfig>> = flow {
        val requestParam = wrapRequestParam(
            "requestParam",
            LiveStickerRequests.buildLiveIdBody(liveId).toJsonObject()
        )
        val request = Net.post(HttpManager.livePath(83))
        request.body = HttpManager.toRequestBody(requestParam)
        // execute runs inside the flow builder, so the call happens on the collector's coroutine
        // and any exception it throws reaches the collector.
        emit(request.execute<GamResponse<LiveStickerConfig>>())
    }

    fun saveSticker(liveId: String, sticker: LiveStickerDraft): Flow<GamResponse<Empty>> = flow {
        val requestParam = wrapRequestParam(
            "requestParam",
            LiveStickerRequests.buildUpdateBody(liveId, sticker).toJsonObject()
        )
        val request = Net.post(HttpManager.livePath(84))
        request.body = HttpManager.toRequestBody(requestParam)
        emit(request.execute<GamResponse<Empty>>())
    }

    fun deleteSticker(liveId: String, mode: Int): Flow<GamResponse<Empty>> = flow {
        val requestParam = wrapRequestParam(
            "requestParam",
            LiveStickerRequests.buildDeleteBody(liveId, mode).toJsonObject()
        )
        // Uses path 84 like saveSticker; the two calls differ only in the body built.
        val request = Net.post(HttpManager.livePath(84))
        request.body = HttpManager.toRequestBody(requestParam)
        emit(request.execute<GamResponse<Empty>>())
    }

    /**
     * Copies entries in map iteration order; JSONObject.put with a null value removes the key, so
     * null-valued entries are left out of the body.
     */
    private fun Map<String, Any?>.toJsonObject(): JSONObject {
        val json = JSONObject()
        for ((key, value) in this) {
            json.put(key, value)
        }
        return json
    }
}
