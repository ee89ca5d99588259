/*
 * Fetches banner data of a given type from the common API rather than the voice API used by the
 * room requests, wraps the type under appBanner, and emits the decoded banner response once per
 * collection.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getBannerData(type: Int): Flow<GamResponse<BannerResponse>> = flow {
    val data = JSONObject().apply {
        put("type", type)
    }
    val wrapped = wrapRequestParam("appBanner", data)

    val request = Net.post(HttpManager.getCommonApiUrl(93))
    request.body = HttpManager.createRequestBody(wrapped)
    emit(request.execute<GamResponse<BannerResponse>>())
}
