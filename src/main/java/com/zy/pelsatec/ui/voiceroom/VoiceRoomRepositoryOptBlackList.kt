/*
 * Sends a user-like request with likeType 4 that names the target and the current user. It posts
 * to a user-API endpoint chosen by type and emits the parsed response once.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoiceRoomRepository.optBlackList(
    userId: String,
    type: Int
): Flow<GamResponse<Empty>> = flow {
    val requestJson = JSONObject().apply {
        put("likeType", 4)
        put("targetUserId", userId)
    }
    // type 1 uses endpoint 18, any other value uses endpoint 19
    val method = if (type == 1) {
        18
    } else {
        19
    }
    // This runs inside the flow body, so the current user's id is read when the flow is collected,
    // not when optBlackList is called.
    requestJson.put("userId", UserInfo.getInstance().userId)
    val map = wrapRequestParam("userLike", requestJson)
    val request = Net.post(HttpManager.userApiUrl(method))
    request.body = HttpManager.toRequestBody(map)
    emit(request.execute<GamResponse<Empty>>())
}
