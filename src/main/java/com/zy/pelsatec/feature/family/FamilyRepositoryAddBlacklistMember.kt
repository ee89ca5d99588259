/*
 * Posts familyId, userId and deleted, wrapped under "requestParam", and emits the single response
 * each time the returned cold Flow is collected.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.addBlacklistMember(familyId: String, userId: String, deleted: Int): Flow<GamResponse<Empty>> {
    return flow {
        val requestParam = JSONObject().apply {
            put("familyId", familyId)
            put("userId", userId)
            // deleted is passed through as a plain Int without any check, so the server decides
            // which values it accepts.
            put("deleted", deleted)
        }
        val jsonParam = wrapRequestParam("requestParam", requestParam)
        val response = Net.post(HttpManager.livePath(216)).apply {
            body = HttpManager.toRequestBody(jsonParam)
        }.execute<GamResponse<Empty>>()
        emit(response)
    }
}
