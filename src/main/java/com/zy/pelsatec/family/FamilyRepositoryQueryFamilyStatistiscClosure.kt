/*
 * Fetches family statistics: invoke puts dataType and familyId into a JSON object, has the
 * repository wrap it under "requestParam", posts it as a JSON body to live path 229 and emits the
 * parsed GamResponse to the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询家族统计数据
internal class FamilyRepositoryQueryFamilyStatistiscClosure(
    private val dataType: Int,
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<DataWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<DataWrap>>) {
        val param = JSONObject().apply {
            put("dataType", dataType)
            put("familyId", familyId)
        }
        val params = repository.wrapRequestParam("requestParam", param)
        val response = Net.post(HttpManager.livePath(229)).apply {
            body = HttpManager.toJsonRequestBody(params)
        }.execute<GamResponse<DataWrap>>()
        // Reached only after execute has returned, so each invocation emits at most one value.
        collector.emit(response)
    }
}
