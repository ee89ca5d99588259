/*
 * Posts a family id with a fixed group key to a live-API endpoint and emits the parsed guide-task
 * response once per invocation.
 */
package com.zy.pelsatec.family

import com.drake.net.Net
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class FamilyRepositoryQueryFamilyManagerGuideTasksClosure(
    private val familyId: Int,
    private val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>) {
        val requestParam = JSONObject().apply {
            put("familyId", familyId)
            // groupKey is the same constant on every call, so familyId is the only value that
            // differs between requests.
            put("groupKey", "FAMILY_LEADER_TASK")
        }

        // Both keys travel inside the object wrapped under requestParam.
        val requestParams = with(HttpManager.LiveApi) {
            repository.wrapRequestParam("requestParam", requestParam)
        }
        // An exception from execute escapes before emit runs.
        collector.emit(
            Net.post(HttpManager.instance.livePath(238)).apply {
                val body = HttpManager.instance.toJsonRequestBody(requestParams)
                this.body = body
            }.execute<GamResponse<FamilyManagerGuideTasks>>()
        )
    }
}
