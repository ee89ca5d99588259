/*
 * Requests one page of family members from a live-API endpoint and emits the parsed response once
 * per invocation. The request carries paging values only, with no family id.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyMembersClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
        val requestParam = JSONObject().apply {
            // page and size pass through unchanged, with no range check. For example, page 2 and
            // size 20 give pageNum 2 and pageSize 20.
            put("pageNum", page)
            put("pageSize", size)
        }
        val requestParams = with(HttpManager.LiveApi) {
            repository.wrapRequestParam("requestParam", requestParam)
        }
        // If execute throws, nothing is emitted.
        collector.emit(
            Net.post(HttpManager.instance.livePath(206)).apply {
                val body = HttpManager.instance.toJsonRequestBody(requestParams)
                this.body = body
            }.execute<GamResponse<FamilyMembers>>()
        )
    }
}
