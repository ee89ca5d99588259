/*
 * Sends one admin request that sets a metadata entry on a party and passes the server's reply into
 * a flow. The class is itself a suspend lambda over a FlowCollector, so an instance can serve as a
 * flow builder's body. invoke builds the JSON fields, has the repository wrap them under
 * requestParam, posts the result and emits the reply.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// 房间元信息信息设置接口
internal class VoicePartyRepositorySetRoomMetadataByAdminClosure(
    val partyId: Long,
    val key: String,
    val value: String,
    val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val params = JSONObject()
        params.put("partyId", partyId)
        params.put("key", key)
        // The type is fixed at 1 whatever key is passed, and the caller's value goes out under the
        // field name data.
        params.put("type", 1)
        params.put("data", value)

        val obtain = repository.wrapRequestParam("requestParam", params)

        // blocking call, runs on the collecting coroutine's thread
        val rs = Net.post(HttpManager.voicePath(55)).apply {
            body(HttpManager.toJsonRequestBody(obtain))
        }.execute<GamResponse<Empty>>()
        // The reply is emitted as is, without checking its code, so collectors decide how a failed
        // GamResponse is handled.
        collector.emit(rs)
    }
}
