/*
 * Sends an entrance-effect push request for one family: the family id is wrapped by the
 * repository, posted as JSON to the live path chosen by 260, and the reply is parsed as family
 * members and emitted once.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// 进场特效推送
internal class FamilyRepositoryEntranceEffectPushClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
        // 1. 构建业务参数
        val params = JSONObject().apply {
            // The id goes into the JSON as a number, not a string.
            put("familyId", familyId)
        }
        // 2. 包装请求参数
        val requestParam = repository.wrapRequestParam("requestParam", params)

        // 3. 转换为 RequestBody
        val manager = HttpManager.instance
        val request = Net.post(manager.livePath(260)).apply {
            body = manager.toJsonRequestBody(requestParam)
        }

        // 4. 发起请求并处理
        collector.emit(request.execute<GamResponse<FamilyMembers>>())
    }
}
