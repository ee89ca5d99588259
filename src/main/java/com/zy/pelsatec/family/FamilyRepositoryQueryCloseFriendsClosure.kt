/*
 * Asks for one page of close friends, has the repository wrap the query under "netizen", posts it
 * to a common path and emits the parsed response once per invoke.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Flow body that synchronously posts the close friends page query and emits the parsed response.
 */
internal class FamilyRepositoryQueryCloseFriendsClosure(
    val page: Int,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<CloseFriendsResponse>>) -> Unit {

    override suspend fun invoke(flowResult: FlowCollector<GamResponse<CloseFriendsResponse>>) {
        val requestParam = JSONObject()
            .apply {
                // The page value is sent unchecked and is the only field that varies between
                // calls, while sortType and onLine stay fixed for every page.
                put("pageNum", page)
                put("sortType", 1)
                put("onLine", 0)
            }
        val wrappedParam = repository.wrapRequestParam("netizen", requestParam)
        val request = Net.post(HttpManager.commonPath(50))
        request.body = HttpManager.toRequestBody(wrappedParam)
        flowResult.emit(request.execute<GamResponse<CloseFriendsResponse>>())
    }
}
