/*
 * Fetches a page of family recruitment records with the same pageNum and pageSize body as
 * queryFamilyRecruitData, differing only in the live path.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.queryFamilyRecruitRecord(
	page: Int,
	size: Int
): Flow<GamResponse<FamilyRecruit>> = flow {
	val params = JSONObject()
	params.put("pageNum", page)
	params.put("pageSize", size)
	val wrapParams: JSONObject =
		wrapRequestParam("requestParam", params)
	val request = Net.post(HttpManager.livePath(269))
	request.body = HttpManager.jsonBody(wrapParams)
	// All three recruitment calls emit the same GamResponse<FamilyRecruit> type.
	emit(request.execute<GamResponse<FamilyRecruit>>())
}
