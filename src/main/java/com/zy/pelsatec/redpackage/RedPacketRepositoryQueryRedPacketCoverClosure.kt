/*
 * Fetches up to 200 type-8 cover records for the given page from alternate API path 172 and emits
 * the parsed GamResponse<CoverData>. Apart from pageSize, it sends the same body as the
 * current-cover query, so both parse into CoverData.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.zy.pelsatec.family.CoverData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RedPacketRepositoryQueryRedPacketCoverClosure(
    private val page: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<CoverData>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<CoverData>>) {
        val requestParamJson = JSONObject()
        requestParamJson.put("type",8)
        requestParamJson.put("pageNum",page)
        // The larger pageSize is the only change from the single-record query; pageNum still comes
        // from the constructor.
        requestParamJson.put("pageSize",200)
        val wrappedParamJson = repository.wrapRequestParam("requestParam", requestParamJson)

        // 同步执行请求并解析为 GamResponse
        val form = Net.post(HttpManager.altApiPath(172)).apply {
            body = HttpManager.jsonBody(wrappedParamJson)
        }.execute<GamResponse<CoverData>>()
        // Each invoke sends a new request and emits at most once.
        collector.emit(form)
    }
}
