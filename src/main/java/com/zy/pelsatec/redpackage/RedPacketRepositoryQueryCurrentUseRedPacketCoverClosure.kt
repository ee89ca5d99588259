/*
 * Asks alternate API path 172 for type-8 cover data, one record per page, and emits the parsed
 * GamResponse<CoverData> once. It uses the same endpoint, type and wrapping as the 200-record
 * cover query.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RedPacketRepositoryQueryCurrentUseRedPacketCoverClosure(
    private val page: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<CoverData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<CoverData>>) {
        val requestParamJson = JSONObject()
        requestParamJson.put("type",8)
        requestParamJson.put("pageNum",page)
        // pageSize 1 is the only field that differs from the 200-record cover query's body.
        requestParamJson.put("pageSize",1)
        val wrappedParamJson = repository.wrapRequestParam("requestParam", requestParamJson)

        // 同步执行请求并解析为 GamResponse
        val form = Net.post(HttpManager.altApiPath(172)).apply {
            body = HttpManager.jsonBody(wrappedParamJson)
        }.execute<GamResponse<CoverData>>()
        collector.emit(form)
    }
}
