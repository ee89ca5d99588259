/*
 * Mutes a user by posting the mute duration and target user ID, then emits the empty-payload
 * response to the collector.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//禁言
suspend fun FamilyRepository.mute(
    muteTime: Int,
    userId: String,
    collector: FlowCollector<GamResponse<Empty>>
) {
    val requestParam = JSONObject()
    requestParam.put("muteTime", muteTime)
    // The target goes under toUserId, unlike positionChange, which names the same kind of value
    // userId.
    requestParam.put("toUserId", userId)
    val param = wrapRequestParam("requestParam", requestParam)
    val request = Net.post(HttpManager.livePath(233))
    request.body = HttpManager.toRequestBody(param)
    collector.emit(
        request.execute<GamResponse<Empty>>()
    )

}
