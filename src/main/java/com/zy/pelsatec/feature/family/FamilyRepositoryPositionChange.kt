/*
 * Sets a user's position level by posting both values to the endpoint picked by livePath(207) and
 * emitting the reply once.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//角色变动
suspend fun FamilyRepository.positionChange(
    userId: String,
    positionLevel: Int,
    collector: FlowCollector<GamResponse<Empty>>
) {
    val requestParam = JSONObject()
    requestParam.put("userId", userId)
    // positionLevel is sent as given; nothing here checks its range, so any integer reaches the
    // request.
    requestParam.put("positionLevel", positionLevel)
    val param = wrapRequestParam("requestParam", requestParam)
    val request = Net.post(HttpManager.livePath(207))
    request.body = HttpManager.toRequestBody(param)
    collector.emit(
        request.execute<GamResponse<Empty>>()
    )
}
