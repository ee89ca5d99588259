/*
 * Sends a type 6 noblePrivilegeReq carrying menuType as muteType to commonPath(173), emitting the
 * one parsed response; as a cold Flow, nothing is sent until it is collected.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * CP死撩设置
 */
fun BusinessRepository.changeHarssmentSetting(
    menuType:Int,
): Flow<GamResponse<Empty>> = flow {
    val reqJson = JSONObject()
    reqJson.put("type", 6)
    // menuType is passed through unchecked.
    reqJson.put("muteType", menuType)

    val param = wrapRequestParam("noblePrivilegeReq",reqJson)

    val result = Net.post(HttpManager.instance.commonPath(173)).apply {
        body = HttpManager.instance.toRequestBody(param)
    }.execute<GamResponse<Empty>>()

    emit(result)
}
