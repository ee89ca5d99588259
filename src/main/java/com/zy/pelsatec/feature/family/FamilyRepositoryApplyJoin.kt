/*
 * Posts a family id, an invite timestamp and an inviter id, then emits the server's JoinWays
 * response once for each collection of the cold Flow.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.JoinWays
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.applyJoin(id: Int, timestamp: Long, inviteUserId: String): Flow<GamResponse<JoinWays>> {
    return flow {
        val requestParam = JSONObject().apply {
            // The request keys differ from the parameter names: id is sent as "familyId" and
            // timestamp as "inviteDate", so a rename on one side must keep the other in step.
            put("familyId", id)
            put("inviteDate", timestamp)
            put("inviteUserId", inviteUserId)
        }
        val jsonParam = wrapRequestParam("requestParam", requestParam)
        val response = Net.post(HttpManager.livePath(201)).apply {
            body = HttpManager.toRequestBody(jsonParam)
        }.execute<GamResponse<JoinWays>>()
        emit(response)
    }
}
