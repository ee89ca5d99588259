/*
 * Toggles the member's hidden flag: a type 5 payload holding the boolean is wrapped, posted to
 * common path 173, and the Empty-typed reply is emitted once to the collector.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MembershipRepository.doChangeHiddenCollect(hidden: Boolean, collector: FlowCollector<GamResponse<Empty>>) {
        val rankData = JSONObject().apply {
            put("type", 5)
            put("hidden", hidden)
        }
        val data = wrapRequestParam("noblePrivilegeReq", rankData)
        val response =
            Net.post(HttpManager.getCommonPath(173)).apply {
                body = HttpManager.buildRequestBody(data)
            }.execute<GamResponse<Empty>>()
        // Emit runs only after the request has returned.
        collector.emit(response)
}
