package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that synchronously posts the heart beat rank query for the given like type and emits the parsed response.
 */
internal class FamilyRepositoryQueryFamilyBeatingHeartRankClosure(
    val likeType: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyHeartBeatRank>>) -> Unit {

    /**
     * Each collection posts one rank request and emits one response; a failing execute throws to
     * the collector without emitting.
     */
    override suspend fun invoke(flowResult: FlowCollector<GamResponse<FamilyHeartBeatRank>>) {
        val requestParam = JSONObject().apply {
            // likeType is sent under the key "type", not "likeType".
            put("type", likeType)
        }
        val wrappedParam = repository.wrapRequestParam("requestParam", requestParam)
        // Uses the live API base URL, unlike the banner and close friends queries.
        val request = Net.post(HttpManager.livePath(259))
        request.body = HttpManager.toRequestBody(wrappedParam)
        flowResult.emit(request.execute<GamResponse<FamilyHeartBeatRank>>())
    }
}
