/*
 * Returns a cold flow that posts the family's bottom task query and emits exactly one parsed
 * FamilyTasks response per collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun FamilyRepository.queryFamilyBottomTasks(familyId: Int) =
    flow<GamResponse<FamilyTasks>> {
        val request = JSONObject().apply {
            put("familyId", familyId)
        }

        // The payload goes to wrapRequestParam with the requestParam key, and its result, not the
        // raw JSONObject, becomes the body.
        val requestParam = wrapRequestParam("requestParam", request)

        val response = Net.post(HttpManager.livePath(272)).apply {
            body = HttpManager.toRequestBody(requestParam)
        }.execute<GamResponse<FamilyTasks>>()

        emit(response)
    }
