/*
 * Posts a red packet id, wrapped under requestParam, to API path 224 and emits the parsed
 * GamResponse<CheckRedPacketStatusResult> once. It builds the same body as the opening closure;
 * only the path number and the response type differ.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RedPacketRepositoryQueryRedPacketClosure(
    private val id: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>) {
        val requestParamJson = JSONObject()
        requestParamJson.put("id",id)
        val wrappedParamJson = repository.wrapRequestParam("requestParam", requestParamJson)

        // 同步执行请求并解析为 GamResponse
        val form = Net.post(HttpManager.apiPath(224)).apply {
            body = HttpManager.jsonBody(wrappedParamJson)
        }.execute<GamResponse<CheckRedPacketStatusResult>>()
        // This emit runs only after execute has returned, so if execute throws, the collector
        // receives nothing.
        collector.emit(form)
    }
}
