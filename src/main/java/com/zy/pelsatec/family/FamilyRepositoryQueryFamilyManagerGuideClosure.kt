/*
 * Posts a family id to a live-API endpoint and emits the response envelope once per call, with its
 * payload typed Empty.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyManagerGuideClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject().apply {
            put("familyId", familyId)
        }

        // The repository's wrapped object, not the bare familyId JSON, becomes the request body.
        val requestParams = with(HttpManager.LiveApi) {
            repository.wrapRequestParam("requestParam", requestParam)
        }
        // A failure in execute skips emit, so the collector sees either one value or an exception.
        collector.emit(
            Net.post(HttpManager.instance.livePath(227)).apply {
                val body = HttpManager.instance.toJsonRequestBody(requestParams)
                this.body = body
            }.execute<GamResponse<Empty>>()
        )
    }
}
