/*
 * Posts a banner query carrying the requested type to a common-path endpoint and emits the parsed
 * response once into the calling flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<GamResponse<BannerResponse>>.emitBannerData(
    repository: VoiceRoomRepository,
    type: Int
) {
    val reqData = JSONObject()
    reqData.put("type", type)
    val mapRequestParam = repository.wrapRequestParam("appBanner", reqData)
    // There is no try/catch here, so a failed request propagates to the flow's collector instead
    // of emitting anything.
    emit(
        Net.post(
            HttpManager.commonPath(93)
        ).apply {
            body = HttpManager.toRequestBody(mapRequestParam)
        }.execute<GamResponse<BannerResponse>>()
    )
}
