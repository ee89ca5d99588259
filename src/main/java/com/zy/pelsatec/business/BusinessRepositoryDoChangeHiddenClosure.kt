package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of the hidden (invisible) setting: type 5 on the noble privilege path 173, flag sent as a JSON boolean.
 */
internal class BusinessRepositoryDoChangeHiddenClosure(
    val hidden: Boolean,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = JSONObject().apply {
            put("type", 5)
            put("hidden", hidden)
        }
        // Every call to path 173 wraps its payload under "noblePrivilegeReq".
        val request = repository.wrapRequestParam("noblePrivilegeReq", param)
        val response = Net.post(HttpManager.instance.commonPath(173)).apply {
            body = HttpManager.instance.toRequestBody(request)
        }.execute<GamResponse<Empty>>()
        collector.emit(response)
    }
}
