/*
 * Loads one page of airdrop records and emits the parsed reply to the collector. The class is a
 * suspend function over FlowCollector, so an instance can be passed straight to flow { }. Each
 * collection reruns invoke and sends a fresh request.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that loads one page of airdrop records and emits the parsed response.
 */
internal class FamilyRepositoryGetAirdropRecordClosure(
    private val pageNum: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        val params = JSONObject().apply {
            put("pageNum", pageNum)
            // Page size is fixed here, so callers choose only the page number.
            put("pageSize", 20)
        }
        val requestParam = repository.wrapRequestParam("requestParam", params)

        val request = Net.post(HttpManager.livePath(282))
        request.body = HttpManager.toRequestBody(requestParam)

        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
