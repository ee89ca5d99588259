/*
 * Loads banners of a given type. invoke wraps the type under "appBanner" rather than the
 * "voiceReqDto" key used by the voice calls. It posts the request to common endpoint 93 and emits
 * the one parsed BannerResponse.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class VoicePartyRepositoryGetBannerDataClosure(
    private val type: Int,
    private val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<BannerResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<BannerResponse>>) {
        val reqParam =
            JSONObject().apply{
                put("type",type)
            }.let { repository.wrapRequestParam("appBanner", it) }

        // commonPath, not voicePath, chooses the endpoint family for this request.
        val bannerRes =Net.post(HttpManager.commonPath(93)).apply {
            this.body = HttpManager.toRequestBody(reqParam)
        }.execute<GamResponse<BannerResponse>>()
        collector.emit(bannerRes)
    }
}
