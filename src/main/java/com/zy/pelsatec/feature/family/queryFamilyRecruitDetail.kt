/*
 * Fetches one family recruitment by its id, posting the id wrapped under requestParam as a JSON
 * body and emitting the parsed response once per collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.queryFamilyRecruitDetail(
	recruitmentId: Int
): Flow<GamResponse<FamilyRecruit>> = flow {
	val params = JSONObject()
	params.put("recruitmentId", recruitmentId)
	val wrapParams: JSONObject =
		wrapRequestParam("requestParam", params)
	// This shares the list call's request shape; only the live path and the payload differ.
	val request = Net.post(HttpManager.livePath(268))
	request.body = HttpManager.jsonBody(wrapParams)
	emit(request.execute<GamResponse<FamilyRecruit>>())
}
