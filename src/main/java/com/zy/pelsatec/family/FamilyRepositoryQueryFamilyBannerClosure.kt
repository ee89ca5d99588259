/*
 * Requests the banner for one numeric type, wrapped by the repository under "appBanner", from a
 * common path, and passes the single parsed response to the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that synchronously posts the banner query for the given type and emits the parsed response.
 */
internal class FamilyRepositoryQueryFamilyBannerClosure(
    val type: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyBanner>>) -> Unit {

    override suspend fun invoke(flowResult: FlowCollector<GamResponse<FamilyBanner>>) {
        val requestParam = JSONObject().apply {
            put("type", type)
        }
        val wrappedParam = repository.wrapRequestParam("appBanner", requestParam)
        val request = Net.post(HttpManager.commonPath(93))
        request.body = HttpManager.toRequestBody(wrappedParam)
        // Emit runs only after execute returns, so an exception from the request skips emit
        // entirely and the collector gets nothing.
        flowResult.emit(request.execute<GamResponse<FamilyBanner>>())
    }
}
