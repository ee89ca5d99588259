/*
 * Fetches one page of new-member applications awaiting review by posting paging parameters to live
 * path 205. The reply is emitted to the collector as GamResponse<ApplyRecordWrap>.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQeuryNewMembersAxamineClosure(
    private val page: Int,
    private val size: Int,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<ApplyRecordWrap>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyRecordWrap>>) {
        val requestParam = JSONObject().apply {
            // The page and size values are sent under the names pageNum and pageSize with no range
            // check. Zero or negative values are passed through unchanged.
            put("pageNum", page)
            put("pageSize", size)
        }
        val wrapped = repository.wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.livePath(205))
        request.body = HttpManager.toRequestBody(wrapped)
        collector.emit(request.execute<GamResponse<ApplyRecordWrap>>())
    }
}
