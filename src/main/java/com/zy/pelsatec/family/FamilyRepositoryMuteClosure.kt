/*
 * Sends a mute request for one user as a POST to live path 233 and emits the server's
 * GamResponse<Empty> into the collector. Each invoke builds the JSON parameters, lets
 * FamilyRepository wrap them, and then executes the call.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryMuteClosure(
    private val muteTime: Int,
    private val userId: String,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject().apply {
            put("muteTime", muteTime)
            put("toUserId", userId)
        }
        // The raw parameters go to the repository under the name "requestParam". The wrapped
        // result, not the raw object, becomes the request body.
        val wrapped = repository.wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.livePath(233))
        request.body = HttpManager.toRequestBody(wrapped)
        collector.emit(request.execute<GamResponse<Empty>>())
    }
}
