/*
 * Defines a cold flow that, on each collection, posts the current user's like-list query to common
 * endpoint 212 and emits one parsed GamResponse of Visitors.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.Visitors
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.queryFameleVisitors(likeType: Int,page: Int) = flow {
    val json = JSONObject()
    json.put("userId", UserInfo.getInstance().getUserId())
    json.put("listType", likeType)
    // page is sent as startRow with no conversion here.
    json.put("startRow", page)
    val body = wrapRequestParam("userLike", json)
    val request = Net.post(HttpManager.commonPath(212))
    request.body = HttpManager.buildRequestBody(body)
    val response = request.execute<GamResponse<Visitors>>()
    emit(response)
}
