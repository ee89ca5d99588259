/*
 * Turns an error in the rewards flow into a failure post on the request callback, passing the
 * fixed code -1000 together with the message HttpManager.instance.toErrorMessage builds from the
 * throwable.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed rewards request to the callback
class BusinessViewModelGetRewardsClosure1x1(
	val liveRequestCallback : ResponseLiveData<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<GamResponse<Empty>>, e : Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
