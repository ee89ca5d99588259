/*
 * Builds the same purchase-order request as the Alipay variant, field for field, but parses the
 * reply as WechatOrderEntity before it emits it once to the collector.
 */
package com.zy.pelsatec.business

import com.drake.net.Net
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MembershipRepository.createWechatPayNobleOrderCollect(
        payType: Int,
        userId: String,
        payConfigId: Int,
        cardId: String,
        collector: FlowCollector<GamResponse<WechatOrderEntity>>
) {
        val rankData = JSONObject().apply {
            put("type", 2)
            put("rechargeType", payType)
            put("srcUid", userId)
            put("priceConfigId", payConfigId)
            put("cardId", cardId)
            put("targetUid", userId)
        }
        val data = wrapRequestParam("noblePrivilegeReq", rankData)
        val response =
            Net.post(HttpManager.getCommonPath(173)).apply {
                body = HttpManager.buildRequestBody(data)
            }.execute<GamResponse<WechatOrderEntity>>()
        collector.emit(response)
}
