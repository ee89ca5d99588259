/*
 * Builds a user-relation request for the target user, wraps it under "userLike", posts it to a
 * common endpoint chosen by type, and emits the parsed response once to the collector.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun optBlackListRequest(
    userId:String,
    type:Int,
    repository: VoicePartyRepository,
    collector: FlowCollector<GamResponse<Empty>>
) {
    val jo = JSONObject()
    jo.put("likeType", 4)
    jo.put("targetUserId", userId)
    // Type 1 selects endpoint 18; any other value, such as 0 or 2, selects 19.
    val apiType =
        if (type == 1) 18 else 19
    jo.put("userId", UserInfo.getInstance().userId)
    val data = repository.wrapRequestParam(
        "userLike", jo
    )
    val httpManager = HttpManager

    val response = Net.post(httpManager.commonPath(apiType)).apply {
        body = httpManager.toRequestBody(data)
    }.execute<GamResponse<Empty>>()
    collector.emit(response)
}
