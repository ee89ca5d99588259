/*
 * Fetches one page of users matching a like type for the current user and emits the parsed
 * GetTargetUsersResponse into the calling flow. The JSON body is wrapped by the repository under
 * the key userLike and then posted to a commonPath endpoint.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<GetTargetUsersResponse>>.queryFollows(
    page: Int,
    likeType: Int,
    repository: FamilyRepository
) {
    val requestParam = repository.wrapRequestParam(
        paramsStr = "userLike",
        paramsBody = JSONObject().apply {
            put("curPage", page)
            put("likeType", likeType)
            // The user id is read from the UserInfo singleton at call time rather than passed in,
            // so the caller cannot query for another user.
            put("userId", UserInfo.getInstance().userId)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = Net.post(HttpManager.instance.commonPath(17))
    request.body = HttpManager.instance.toRequestBody(requestParam)
    emit(request.execute<GamResponse<GetTargetUsersResponse>>())
}
