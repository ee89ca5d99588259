/*
 * Posts a user id, an id and a status code, then emits the single response; a fresh request goes
 * out each time the returned cold Flow is collected.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.changeApplyStatus(applyUserId: String, id: String, status: Int): Flow<GamResponse<Empty>> {
    return flow {
        val requestParam = JSONObject().apply {
            // applyUserId goes out under the "userId" key, while id is sent unchanged under "id".
            put("userId", applyUserId)
            put("id", id)
            put("status", status)
        }
        val jsonParam = wrapRequestParam("requestParam", requestParam)
        val response = Net.post(HttpManager.livePath(204)).apply {
            body = HttpManager.toRequestBody(jsonParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }
}
