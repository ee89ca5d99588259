/*
 * Requests one page of family recruitment data: page and size are wrapped under requestParam,
 * posted as a JSON body, and the parsed response is emitted once.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.queryFamilyRecruitData(
	page: Int,
	size: Int
): Flow<GamResponse<FamilyRecruit>> = flow {
	val params = JSONObject()
	params.put("pageNum", page)
	params.put("pageSize", size)
	val wrapParams: JSONObject =
		wrapRequestParam("requestParam", params)
	val request = Net.post(HttpManager.livePath(266))
	request.body = HttpManager.jsonBody(wrapParams)
	// Nothing is posted until the flow is collected, and each collection sends a new request.
	emit(request.execute<GamResponse<FamilyRecruit>>())
}
