/*
 * Looks up records for a list of user ids and emits the parsed RecentUsers response into the
 * calling flow. The list is wrapped by the repository under requestParam and posted to a
 * commonPath endpoint.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.RecentUsers
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<RecentUsers>>.queryUserList(
    userIdList: List<String>,
    repository: FamilyRepository
) {
    val requestParam = repository.wrapRequestParam(
        "requestParam",
        JSONObject().apply {
            // An empty list is still sent, because nothing here checks its size before posting.
            put("userIdList", userIdList)
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = Net.post(HttpManager.instance.commonPath(178))
    request.body = HttpManager.instance.toRequestBody(requestParam)
    emit(request.execute<GamResponse<RecentUsers>>())
}
