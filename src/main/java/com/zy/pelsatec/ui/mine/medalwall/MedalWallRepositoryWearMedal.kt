/*
 * Builds a cold Flow that posts the badge id and level to a common endpoint and emits the
 * empty-payload response once per collection.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun MedalWallRepository.wearMedal(badgeId: Long, level: Int): Flow<GamResponse<Empty>> = flow {
    val rawJson = JSONObject().apply {
        put("badgeId", badgeId)
        put("level", level)
    }

    // As in the other medal requests, the body is built from the wrapped JSON.
    val wrappedParam = wrapRequestParam("requestParam", rawJson)
    val request = Net.post(HttpManager.commonPath(219))
    request.body = HttpManager.createRequestBody(wrappedParam)
    // Exceptions from execute propagate to the collector.
    emit(request.execute<GamResponse<Empty>>())
}
