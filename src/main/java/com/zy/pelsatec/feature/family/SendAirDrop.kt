/*
 * Requests an airdrop for a family from a template, optionally delayed, and emits the parsed
 * AirdropDetails response into the calling flow. The JSON body is wrapped by the repository under
 * requestParam and posted to a livePath endpoint.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<AirdropDetails>>.sendAirDrop(
    familyId: String,
    templateId : String,
    isDelay : Boolean,
    repository: FamilyRepository
) {
    val requestParam = repository.wrapRequestParam(
        paramsStr = "requestParam",
        paramsBody = JSONObject().apply {
            // The family id is a String here, while the other family calls take an Int, so the
            // JSON value here is a string.
            put("familyId", familyId)
            put("templateId", templateId)
            put("isDelay", isDelay)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = Net.post(HttpManager.instance.livePath(278))
    request.body = HttpManager.instance.toRequestBody(requestParam)
    // If execute throws, the exception leaves this function and nothing is emitted.
    emit(request.execute<GamResponse<AirdropDetails>>())
}
