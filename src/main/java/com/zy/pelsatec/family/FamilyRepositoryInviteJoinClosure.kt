/*
 * Posts an invitation for one user to join, sending the id as toUserId, and emits the single
 * parsed reply into the collector that invokes it.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryInviteJoinClosure(
    private val userId: String,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val jsonObj = JSONObject()
        jsonObj.put("toUserId", userId)
        with(HttpManager.LiveApi) {
            val data = familyRepository.wrapRequestParam("requestParam", jsonObj)
            val request = Net.post(HttpManager.livePath(237))
            request.body = HttpManager.toRequestBody(data)
            // If execute throws, invoke exits before emit, so the flow gets no item and the
            // exception propagates to whoever collects it.
            collector.emit(request.execute<GamResponse<Empty>>())
        }
    }
}
