/*
 * Publishes a family recruitment post with a member count, reward and optional text by posting to
 * live path 265. The result is emitted to the collector as GamResponse<FamilyRecruit>, with the
 * parameters wrapped by FamilyRepository before serialization.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryPublishFamilyRecruitClosure(
    private val totalNum: Int,
    private val reward: Int,
    private val content: String?,
    private val repository: FamilyRepository,
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>) {
        val requestParam = JSONObject().apply {
            put("totalNum", totalNum)
            put("reward", reward)
            // When content is null, org.json's put removes the key. The body then carries only
            // totalNum and reward.
            put("content", content)
        }
        val wrapped = repository.wrapRequestParam("requestParam", requestParam)
        val request = Net.post(HttpManager.livePath(265))
        request.body = HttpManager.toRequestBody(wrapped)
        collector.emit(request.execute<GamResponse<FamilyRecruit>>())
    }
}
