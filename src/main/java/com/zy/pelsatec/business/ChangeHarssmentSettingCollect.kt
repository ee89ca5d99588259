/*
 * Posts a mute-type change and emits the parsed reply to the collector: a JSON payload is wrapped
 * under "noblePrivilegeReq", posted to common path 173 and emitted once.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MembershipRepository.changeHarssmentSettingCollect(menuType: Int, collector: FlowCollector<GamResponse<Empty>>) {
        val rankData = JSONObject().apply {
            put("type", 6)
            // menuType is sent as given, and no range check happens here.
            put("muteType", menuType)
        }
        val data = wrapRequestParam("noblePrivilegeReq", rankData)
        val response =
            Net.post(HttpManager.getCommonPath(173)).apply {
                body = HttpManager.buildRequestBody(data)
            }.execute<GamResponse<Empty>>()
        collector.emit(response)
}
