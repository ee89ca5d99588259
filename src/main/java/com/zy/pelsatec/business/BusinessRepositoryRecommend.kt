/*
 * Defines a cold flow that posts the current user's recommend-tab query, twenty items per page, to
 * user endpoint 137 and emits one GamResponse of Visitors per collection.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.Visitors
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.queryRecommend(page: Int) = flow {
    val json = JSONObject()
    json.put("userId", UserInfo.getInstance().getUserId())
    json.put("page", page)
    json.put("pageSize", 20)
    // Coordinates and city are fixed constants, not taken from the device, so every call sends the
    // same location fields wherever the user is.
    json.put("latitude", 0.00)
    json.put("longitude", 0.00)
    json.put("currentCity", "")
    json.put("isRecommend", true)
    json.put("isShowGuide", false)
    json.put("homeTabCode", "recommend")
    val body = wrapRequestParam("userInfo", json)
    val request = Net.post(HttpManager.userPath(137))
    request.body = HttpManager.buildRequestBody(body)
    val response = request.execute<GamResponse<Visitors>>()
    emit(response)
}
