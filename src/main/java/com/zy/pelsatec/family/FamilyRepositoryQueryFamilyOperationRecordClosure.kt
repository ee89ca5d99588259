/*
 * Fetches one page of a family's operation records and emits the parsed reply. It follows the same
 * steps as the member statistics query: curPage, a fixed pageSize of 20 and familyId are wrapped
 * by the repository under requestParam. The wrapped data is posted, and the single response is
 * emitted to the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 家族喜事录
 */
internal class FamilyRepositoryQueryFamilyOperationRecordClosure(
    val page: Int,
    val familyId: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyOperationRecords>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyOperationRecords>>) {
        val apiData = JSONObject()
        apiData.put("curPage", page)
        apiData.put("pageSize", 20)
        apiData.put("familyId", familyId)
        val fullData = repository.wrapRequestParam("requestParam", apiData)

        // 同步发起请求并解析为 GamResponse<FamilyOperationRecords>
        val request = Net.post(HttpManager.livePath(228))
        request.body = HttpManager.toRequestBody(fullData)

        collector.emit(request.execute<GamResponse<FamilyOperationRecords>>())
    }
}
