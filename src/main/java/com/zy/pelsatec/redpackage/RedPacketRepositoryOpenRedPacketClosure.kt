/*
 * Posts a red packet id to API path 223 and emits the parsed GamResponse<OpenRedPacket> to the
 * collector. The class is itself a suspend function over a FlowCollector, so it can serve as a
 * flow builder block.
 */
package com.zy.pelsatec.redpackage

import com.drake.net.Net
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RedPacketRepositoryOpenRedPacketClosure(
    private val id: Int,
    private val repository: RedPacketRepository
) : suspend (FlowCollector<GamResponse<OpenRedPacket>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<OpenRedPacket>>) {
        val requestParamJson = JSONObject()
        requestParamJson.put("id",id)
        // The id object is nested under the key requestParam rather than sent at the top level.
        val wrappedParamJson = repository.wrapRequestParam("requestParam", requestParamJson)

        // 同步执行请求并解析为 GamResponse
        val form = Net.post(HttpManager.apiPath(223)).apply {
            body = HttpManager.jsonBody(wrappedParamJson)
        }.execute<GamResponse<OpenRedPacket>>()
        // Emission follows execute, so if execute throws, nothing is emitted.
        collector.emit(form)
    }
}
