/*
 * Posts a family id to a live-API endpoint and emits the parsed task response to the flow
 * collector, exactly one value per invocation.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyBottomTasksClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyTasks>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>) {
        val requestParam = JSONObject().apply {
            put("familyId", familyId)
        }

        // with makes HttpManager.LiveApi the receiver so wrapRequestParam resolves, wrapping the
        // JSON under the key requestParam.
        val requestParams = with(HttpManager.LiveApi) {
            repository.wrapRequestParam("requestParam", requestParam)
        }
        // If execute throws, emit is never reached and the error propagates to whoever invoked
        // this block.
        collector.emit(
            Net.post(HttpManager.instance.livePath(272)).apply {
                val body = HttpManager.instance.toJsonRequestBody(requestParams)
                this.body = body
            }.execute<GamResponse<FamilyTasks>>()
        )
    }
}
