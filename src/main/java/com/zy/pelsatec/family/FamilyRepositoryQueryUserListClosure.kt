/*
 * Queries users by a list of ids: invoke wraps userIdList under "requestParam", posts it to common
 * path 178 and emits the parsed RecentUsers response.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

//查询最近访问用户
internal class FamilyRepositoryQueryUserListClosure(
    private val userIdList: List<String>,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<RecentUsers>>) -> Unit {

    /**
     * Because of its suspend (FlowCollector) -> Unit type, an instance can serve as a flow builder
     * block, and the request runs again on each collection.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<RecentUsers>>) {
        val param = JSONObject().apply {
            put("userIdList", userIdList)
        }
        val params = repository.wrapRequestParam("requestParam", param)
        val response = Net.post(HttpManager.commonPath(178)).apply {
            body = HttpManager.toJsonRequestBody(params)
        }.execute<GamResponse<RecentUsers>>()
        collector.emit(response)
    }
}
