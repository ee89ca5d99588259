/*
 * Requests a noble-privilege order whose reply parses as AlipayOrderEntity: the payment fields go
 * into a type 2 noblePrivilegeReq posted to commonPath(173), and the single response is emitted on
 * collection.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun BusinessRepository.createNobleOrder(
    payType:Int,
    userId:String,
    payConfigId:Int,
    cardId:String,
): Flow<GamResponse<AlipayOrderEntity>> = flow {
    val reqJson = JSONObject()
    reqJson.put("type", 2)
    reqJson.put("rechargeType", payType)
    reqJson.put("srcUid", userId)
    reqJson.put("priceConfigId", payConfigId)
    reqJson.put("cardId", cardId)
    // targetUid repeats userId, so the payer and the recipient are the same user.
    reqJson.put("targetUid", userId)


    val param = wrapRequestParam("noblePrivilegeReq",reqJson)

    val result = Net.post(HttpManager.instance.commonPath(173)).apply {
        body = HttpManager.instance.toRequestBody(param)
    }.execute<GamResponse<AlipayOrderEntity>>()

    emit(result)
}
