/*
 * Sends a type 5 noblePrivilegeReq carrying the hidden flag to commonPath(173) and emits the
 * parsed empty-bodied response once the Flow is collected.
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
 * 隐身设置
 */
fun BusinessRepository.doChangeHidden(hidden:Boolean): Flow<GamResponse<Empty>> = flow {
    val reqJson = JSONObject()
    reqJson.put("type", 5)
    // hidden goes into the JSON as a boolean, not a number.
    reqJson.put("hidden",hidden)

    val param = wrapRequestParam("noblePrivilegeReq",reqJson)

    val result = Net.post(HttpManager.instance.commonPath(173)).apply {
        body = HttpManager.instance.toRequestBody(param)
    }.execute<GamResponse<Empty>>()

    emit(result)
}
