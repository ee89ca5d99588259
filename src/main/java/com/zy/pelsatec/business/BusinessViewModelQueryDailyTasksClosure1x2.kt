/*
 * Turns an error in the daily tasks flow into a failure post on the request callback, using the
 * fixed code -1000 and the message HttpManager builds from the throwable.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed daily tasks request to the callback
class BusinessViewModelQueryDailyTasksClosure1x2(
	val liveRequestCallback : ResponseLiveData<DailyTaskEntity>
) : suspend (FlowCollector<GamResponse<DailyTaskEntity>>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<GamResponse<DailyTaskEntity>>, e : Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
