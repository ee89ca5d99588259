/*
 * Posts a request built from the current user and the given anchorId, with giftType 14 and
 * showPositions "1", to voicePath(106), and emits the decoded GamResponse<GiftResourceResponse>
 * once per invoke.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetGiftDataClosure(
    private val anchorId: String,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<GiftResourceResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftResourceResponse>>) {
        val body = JSONObject()
        body.put("giftType", 14)
        body.put("userId", UserInfo.getInstance().userId)
        // This value is sent as a JSON string, unlike the numeric giftType.
        body.put("showPositions", "1")
        body.put("anchorId", anchorId)
        val request = repository.wrapRequestParam("gift", body)
        val requestBuilder = Net.post(HttpManager.voicePath(106))
        requestBuilder.body = HttpManager.toJsonRequestBody(request)
        // 执行网络请求
        val response = requestBuilder.execute<GamResponse<GiftResourceResponse>>()
        // No try/catch surrounds execute, so a network or parse error propagates out of invoke and
        // this emit never runs.
        collector.emit(response)
    }
}
