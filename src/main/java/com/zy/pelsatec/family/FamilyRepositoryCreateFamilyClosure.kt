/*
 * Creates a family from a cover image URL and a name: invoking it wraps both fields through the
 * repository, posts them as a JSON body to the live path chosen by 200, and emits the single
 * parsed response to the collector.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// 创建工会
// url 是封面图片 familyName 是名字
internal class FamilyRepositoryCreateFamilyClosure(
    private val url: String,
    private val familyName: String,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyWrap>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWrap>>) {
        // 1. 构建业务参数
        val params = JSONObject().apply {
            put("coverImage", url)
            put("familyName", familyName)
        }
        // 2. 包装请求参数
        val requestParam = repository.wrapRequestParam("requestParam", params)

        // 3. 转换为 RequestBody
        val manager = HttpManager.instance
        // The body is set inside apply, so the request is fully built before execute runs.
        val request = Net.post(manager.livePath(200)).apply {
            body = manager.toJsonRequestBody(requestParam)
        }
        // 4. 发起请求并处理
        collector.emit(request.execute<GamResponse<FamilyWrap>>())
    }
}
