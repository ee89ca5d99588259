/*
 * Forwards each DailyTaskEntity response unchanged to the request callback, whether successful or
 * not, and posts nothing to the view model.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BusinessViewModelQueryDailyTasksClosure1x3(val liveRequestCallback : ResponseLiveData<DailyTaskEntity>) :
	FlowCollector<GamResponse<DailyTaskEntity>> {
	override suspend fun emit(value : GamResponse<DailyTaskEntity>) {
		liveRequestCallback.postValue(value)
	}
}
