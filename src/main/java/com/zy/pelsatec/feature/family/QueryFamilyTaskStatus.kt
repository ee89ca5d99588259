/*
 * Asks the server for the leader-task status of one family and emits the parsed GamResponse of
 * FamilyManagerDot into the calling flow. The JSON body is wrapped by the repository under the key
 * requestParam and then posted to a livePath endpoint.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyManagerDot
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<GamResponse<FamilyManagerDot>>.queryFamilyTaskStatus(familyId: Int, repository: FamilyRepository) {
    val requestParam = repository.wrapRequestParam(
        paramsStr = "requestParam",
        paramsBody = JSONObject().apply {
            put("familyId", familyId)
            // The group key is fixed, so every call queries the same task group for whichever
            // family is passed.
            put("groupKey","FAMILY_LEADER_TASK")
        }
    )
    // Synchronous request; the parsed response is emitted into the flow
    val request = Net.post(HttpManager.instance.livePath(240))
    request.body = HttpManager.instance.toRequestBody(requestParam)
    emit(request.execute<GamResponse<FamilyManagerDot>>())
}
