/*
 * Builds a cold Flow that posts the badge id and level to a common endpoint and emits the parsed
 * share-item response once. Each new collection sends a new request.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun MedalWallRepository.shareMedalData(badgeId: Long, level: Int): Flow<GamResponse<MedalShareItem>> = flow {
    val rawJson = JSONObject().apply {
        put("badgeId", badgeId)
        put("level", level)
    }

    // The result of wrapRequestParam under the "requestParam" key becomes the body, not rawJson
    // itself.
    val wrappedParam = wrapRequestParam("requestParam", rawJson)
    val request = Net.post(HttpManager.commonPath(222))
    request.body = HttpManager.createRequestBody(wrappedParam)
    // An exception thrown by execute reaches the collector instead of being emitted.
    emit(request.execute<GamResponse<MedalShareItem>>())
}
