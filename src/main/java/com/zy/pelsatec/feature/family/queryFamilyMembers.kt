/*
 * Returns a cold flow that posts a paged family member query and emits one parsed FamilyMembers
 * response per collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyMembers
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

internal fun FamilyRepository.queryFamilyMembers(
    page: Int,
    size: Int,
) = flow<GamResponse<FamilyMembers>> {
    // page and size are sent unchanged as pageNum and pageSize, with no range check here.
    val request = JSONObject().apply {
        put("pageNum", page)
        put("pageSize", size)
    }

    val requestParam = wrapRequestParam("requestParam", request)

    val response = Net.post(HttpManager.livePath(206)).apply {
        body = HttpManager.toRequestBody(requestParam)
    }.execute<GamResponse<FamilyMembers>>()

    emit(response)
}
