/*
 * Fetches claim details for one airdrop bag: only the bag id is wrapped by the repository and
 * posted as JSON to the live path chosen by 280, and the parsed airdrop details are emitted once.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// 空投包领取详情
internal class FamilyRepositoryGetAirDropDetailsClosure(
    private val bagId: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        // 1. 构建业务参数
        val params = JSONObject().apply {
            put("bagId", bagId)
        }
        // 2. 包装请求参数
        val requestParam = repository.wrapRequestParam("requestParam", params)

        // 3. 转换为 RequestBody
        val manager = HttpManager.instance
        // If execute throws, emit never runs, so the collector gets no value and the exception
        // propagates out of invoke.
        val request = Net.post(manager.livePath(280)).apply {
            body = manager.toJsonRequestBody(requestParam)
        }
        // 4. 发起请求并处理
        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
