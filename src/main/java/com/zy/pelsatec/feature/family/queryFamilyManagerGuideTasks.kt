/*
 * Returns a cold flow that posts the manager guide task query for a family and emits one parsed
 * FamilyManagerGuideTasks response per collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyManagerGuideTasks
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun FamilyRepository.queryFamilyManagerGuideTasks(familyId: Int) =
    flow<GamResponse<FamilyManagerGuideTasks>> {
        val request = JSONObject().apply {
            put("familyId", familyId)
            // This group key is fixed for every call, so only familyId varies between requests.
            put("groupKey", "FAMILY_LEADER_TASK")
        }

        val requestParam = wrapRequestParam("requestParam", request)

        val response = Net.post(HttpManager.livePath(238)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilyManagerGuideTasks>>()

        emit(response)
    }
