/*
 * Requests one page of the logged-in user's like-relation entries with likeType 4, wrapped under
 * userLike and posted to the common API, then emits the decoded users.
 */
package com.zy.pelsatec.ui.voiceroom

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.Users
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun VoicePartyRepository.getBlackList(page: Int): Flow<GamResponse<Users>> = flow {
    val data = JSONObject().apply {
        put("curPage", page)
        put("likeType", 4)
        // The user id is read from the UserInfo singleton when the flow is collected, not when it
        // is created.
        put("userId", UserInfo.getInstance().userId)
    }
    val wrapped = wrapRequestParam("userLike", data)

    val request = Net.post(HttpManager.getCommonApiUrl(17))
    request.body = HttpManager.createRequestBody(wrapped)
    emit(request.execute<GamResponse<Users>>())
}
