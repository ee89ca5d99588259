/*
 * Each time the returned cold Flow is collected, it sends one POST with the recruitment id and
 * emits the parsed response once.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.acceptFamilyRecruit(recruitmentId: Int): Flow<GamResponse<Empty>> {
    return flow {
        val requestParam = JSONObject().apply {
            put("recruitmentId", recruitmentId)
        }
        val jsonParam = wrapRequestParam("requestParam", requestParam)
        // Nothing catches exceptions from execute, so a failed request reaches the collector as an
        // exception rather than as an emitted value.
        val response = Net.post(HttpManager.livePath(267)).apply {
            body = HttpManager.toRequestBody(jsonParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }
}
