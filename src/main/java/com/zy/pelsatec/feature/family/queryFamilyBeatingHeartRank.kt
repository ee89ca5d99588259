/*
 * Returns a cold flow that posts a heart-beat rank query keyed by like type and emits exactly one
 * parsed response.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyHeartBeatRank
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun FamilyRepository.queryFamilyBeatingHeartRank(likeType: Int) =
    flow<GamResponse<FamilyHeartBeatRank>> {
        val request = JSONObject().apply {
            put("type", likeType)
        }

        val requestParam = wrapRequestParam("requestParam", request)

        // This runs only when the flow is collected, so each collection sends a fresh request.
        val response = Net.post(HttpManager.livePath(259)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilyHeartBeatRank>>()

        emit(response)
    }
