/*
 * Requests one page of a family's blacklisted members by posting familyId, pageNum and pageSize,
 * and emits the reply parsed as GamResponse<BlackListMembers>. Each instance fetches a single
 * page, so a caller needs a new instance for each page number.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryLoadBlackListMembersClosure(
    private val familyId: String,
    private val page: Int,
    private val size: Int,
    private val familyRepository: FamilyRepository
) : suspend (FlowCollector<GamResponse<BlackListMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<BlackListMembers>>) {

        val jsonObj = JSONObject()
        // familyId is a String here, so it goes out as a JSON string, while the member-list call
        // sends an Int.
        jsonObj.put("familyId", familyId)
        // page and size are passed through unchecked, so zero or negative values reach the request
        // as given.
        jsonObj.put("pageNum", page)
        jsonObj.put("pageSize", size)

        with(HttpManager.LiveApi) {
            val data = familyRepository.wrapRequestParam(
                "requestParam",
                jsonObj
            )
            val request = Net.post(HttpManager.livePath(217))
            request.body = HttpManager.toRequestBody(data)
            collector.emit(request.execute<GamResponse<BlackListMembers>>())
        }
    }
}
