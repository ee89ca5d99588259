/*
 * Creates a privilege purchase order, parses the reply as AlipayOrderEntity and emits it to the
 * collector. The type 2 payload carries the pay, price and card fields and goes through the same
 * wrapper and path 173 as the other privilege requests.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MembershipRepository.createNobleOrderCollect(
        payType: Int,
        userId: String,
        payConfigId: Int,
        cardId: String,
        collector: FlowCollector<GamResponse<AlipayOrderEntity>>
) {
        val rankData = JSONObject().apply {
            put("type", 2)
            put("rechargeType", payType)
            put("srcUid", userId)
            put("priceConfigId", payConfigId)
            put("cardId", cardId)
            // srcUid and targetUid both take userId, so the source and the target are the same
            // user.
            put("targetUid", userId)
        }
        val data = wrapRequestParam("noblePrivilegeReq", rankData)
        val response =
            Net.post(HttpManager.getCommonPath(173)).apply {
                body = HttpManager.buildRequestBody(data)
            }.execute<GamResponse<AlipayOrderEntity>>()
        collector.emit(response)
}
