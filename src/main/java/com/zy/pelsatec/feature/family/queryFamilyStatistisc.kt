/*
 * Fetches statistics for one family, sending the data type and family id wrapped under
 * requestParam as a JSON body and emitting the parsed DataWrap response once per collection.
 */
package com.zy.pelsatec.feature.family

import com.drake.net.Net
import com.zy.pelsatec.family.DataWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

fun FamilyRepository.queryFamilyStatistisc(
	dataType: Int,
	familyId: Int
): Flow<GamResponse<DataWrap>> = flow {
	val params = JSONObject()
	// dataType is passed through without checks, so this function does not decide which values are
	// accepted.
	params.put("dataType", dataType)
	params.put("familyId", familyId)
	val wrapParams: JSONObject =
		wrapRequestParam("requestParam", params)
	val request = Net.post(HttpManager.livePath(229))
	request.body = HttpManager.jsonBody(wrapParams)
	emit(request.execute<GamResponse<DataWrap>>())
}
