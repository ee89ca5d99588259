/*
 * Posts a paged like-list query with likeType 4 for the logged-in user to a common path and emits
 * the parsed user list once into the flow.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<GamResponse<Users>>.emitBlackList(
    repository: VoiceRoomRepository,
    page: Int
) {
    val paramJs = JSONObject()
    paramJs.put("curPage", page)
    paramJs.put("likeType", 4)
    // The user id is read from the UserInfo singleton at call time, so it reflects whoever is
    // logged in when the request is built.
    paramJs.put("userId", UserInfo.getInstance().userId)
    val requestParam = repository.wrapRequestParam("userLike", paramJs)
    emit(
        Net.post(
            HttpManager.commonPath(17)
        ).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<Users>>()
    )
}
