/*
 * Turns an error in the noble settings flow into a failure post on the request callback, using the
 * fixed code -1000 and the message HttpManager builds from the throwable.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed noble settings request to the callback
class BusinessViewModelGetNobleSettingsClosure1x1(
	val liveRequestCallback : ResponseLiveData<NobleSetting>
) : suspend (FlowCollector<GamResponse<NobleSetting>>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<GamResponse<NobleSetting>>, e : Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
