package com.zy.pelsatec.business

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body of a noble card order paid by Alipay: type 2 on path 173, bought for the caller's own account.
 */
internal class BusinessRepositoryCreateNobleOrderClosure(
    val payType: Int,
    val userId: String,
    val payConfigId: Int,
    val cardId: String,
    val repository: BusinessRepository,
) : suspend (FlowCollector<GamResponse<AlipayOrderEntity>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AlipayOrderEntity>>) {
        val param = JSONObject().apply {
            put("type", 2)
            put("rechargeType", payType)
            put("srcUid", userId)
            put("priceConfigId", payConfigId)
            put("cardId", cardId)
            put("targetUid", userId)
        }
        // Every call to path 173 wraps its payload under "noblePrivilegeReq".
        val request = repository.wrapRequestParam("noblePrivilegeReq", param)
        val response = Net.post(HttpManager.instance.commonPath(173)).apply {
            body = HttpManager.instance.toRequestBody(request)
        }.execute<GamResponse<AlipayOrderEntity>>()
        collector.emit(response)
    }
}
