package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the CP harassment (mute) setting: type 6 on the noble privilege path 173.
 */
internal class BusinessRepositoryChangeHarssmentSettingClosure(
    val menuType: Int,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = JSONObject().apply {
            put("type", 6)
            put("muteType", menuType)
        }
        // Every call to path 173 wraps its payload under "noblePrivilegeReq".
        val request = repository.wrapRequestParam("noblePrivilegeReq", param)
        val response = Net.post(HttpManager.instance.commonPath(173)).apply {
            body = HttpManager.instance.toRequestBody(request)
        }.execute<GamResponse<Empty>>()
        collector.emit(response)
    }
}
