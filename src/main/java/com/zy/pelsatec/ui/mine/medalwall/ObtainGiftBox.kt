/*
 * Claims a rank-level gift box through endpoint 221 and emits the parsed response once to the
 * given collector. The level is put into an inner JSON object, which wrapRequestParam nests under
 * the "requestParam" key before the POST body is built.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 领取等级礼包
 *
 * 接口: API-221
 */
internal suspend fun MedalWallRepository.obtainGiftBoxFlow(
    rankLevel: Int,
    collector: FlowCollector<GamResponse<Empty>>
) {
    val requestParam = JSONObject().apply {
        put("rankLevel", rankLevel)
    }
    val bodyData = wrapRequestParam("requestParam", requestParam)

    val response = Net.post(HttpManager.getApiUrl(221)).apply {
        y(HttpManager.buildRequestBody(bodyData))
    }.execute<GamResponse<Empty>>()
    // Exactly one value is emitted per call; if execute throws, nothing is emitted and the
    // exception reaches the caller, as nothing here catches it.
    collector.emit(response)
}
