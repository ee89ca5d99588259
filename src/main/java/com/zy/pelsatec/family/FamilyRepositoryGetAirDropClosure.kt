/*
 * Claims an airdrop bag: the bag id and usable flag are wrapped by the repository, posted as JSON
 * to the live path chosen by 279, and the reply is parsed as airdrop details and emitted once to
 * the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// 领取空投包
internal class FamilyRepositoryGetAirDropClosure(
    private val bagId: String,
    private val isGetUsable: Boolean,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<AirdropDetails>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>) {
        // 1. 构建业务参数
        val params = JSONObject().apply {
            put("bagId", bagId)
            // Stored as a JSON boolean, so the body carries true or false rather than text.
            put("isGetUsable", isGetUsable)
        }
        // 2. 包装请求参数
        val requestParam = repository.wrapRequestParam("requestParam", params)

        // 3. 转换为 RequestBody
        val manager = HttpManager.instance
        val request = Net.post(manager.livePath(279)).apply {
            body = manager.toJsonRequestBody(requestParam)
        }
        // 4. 发起请求并处理
        collector.emit(request.execute<GamResponse<AirdropDetails>>())
    }
}
