/*
 * Sends the same type 2 noblePrivilegeReq body as createNobleOrder to the same commonPath(173)
 * endpoint; only the reply type differs, parsed as WechatOrderEntity and emitted once per
 * collection.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.createWechatPayNobleOrder(
    payType:Int,
    userId:String,
    payConfigId:Int,
    cardId:String,
): Flow<GamResponse<WechatOrderEntity>> = flow {
    val reqJson = JSONObject()
    reqJson.put("type", 2)
    reqJson.put("rechargeType", payType)
    reqJson.put("srcUid", userId)
    reqJson.put("priceConfigId", payConfigId)
    reqJson.put("cardId", cardId)
    // srcUid and targetUid both take userId, so the payer is also the recipient.
    reqJson.put("targetUid", userId)


    val param = wrapRequestParam("noblePrivilegeReq",reqJson)

    val result = Net.post(HttpManager.instance.commonPath(173)).apply {
        body = HttpManager.instance.toRequestBody(param)
    }.execute<GamResponse<WechatOrderEntity>>()

    emit(result)
}
