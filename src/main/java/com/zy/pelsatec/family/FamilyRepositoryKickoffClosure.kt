/*
 * Posts a request to remove one user, sent as userId, and emits the single parsed reply to the
 * collector that invokes it. It uses the same requestParam wrapping and post steps as the invite
 * call.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryKickoffClosure(
    private val userId: String,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val jsonObj = JSONObject()
        // userId is a String, so the JSON carries it as a string rather than a number.
        jsonObj.put("userId", userId)
        with(HttpManager.LiveApi) {
            val data = familyRepository.wrapRequestParam("requestParam", jsonObj)
            val request = Net.post(HttpManager.livePath(221))
            request.body = HttpManager.toRequestBody(data)
            collector.emit(request.execute<GamResponse<Empty>>())
        }
    }
}
