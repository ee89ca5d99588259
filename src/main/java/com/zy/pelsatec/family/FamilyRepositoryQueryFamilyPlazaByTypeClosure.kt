/*
 * Requests one page of family plaza entries for a pageType and emits the decoded reply into a
 * flow; as a suspend function type, an instance can act as a flow builder block.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyPlazaByTypeClosure(
    private val page: Int,
    private val size: Int,
    private val pageType: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Families>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>) {
        delay(20)
        val jsonObject = JSONObject()
        jsonObject.put("pageNum", page)
        jsonObject.put("pageSize", size)
        jsonObject.put("pageType", pageType)
        // The repository nests the paging fields under the key requestParam.
        val body = repository.wrapRequestParam("requestParam", jsonObject)
        val request = Net.post(HttpManager.livePath(263))
        request.body = HttpManager.toJsonRequestBody(body)
        // If execute throws, nothing is emitted.
        val response = request.execute<GamResponse<Families>>()
        collector.emit(response)
    }
}
