/*
 * Merges the daily task and sign-in responses, building the result from the task response through
 * BusinessViewModel.buildData.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse

// Combines the daily task data with the sign-in state
class BusinessViewModelQueryDailyTasksClosure1x1(val model : BusinessViewModel) :
	suspend (GamResponse<DailyWholeData>, GamResponse<SignInResponse>) -> GamResponse<DailyTaskEntity> {
	override suspend fun invoke(
		response : GamResponse<DailyWholeData>,
		response1 : GamResponse<SignInResponse>
	) : GamResponse<DailyTaskEntity> = model.buildData(response).apply {
		// When buildData yields null data, the sign-in payload is dropped; otherwise it is stored,
		// even when that payload is itself null.
		data?.signInResponse = response1.data
	}
}
