/*
 * Turns an error in the noble detail flow into a failure post on the request callback, pairing the
 * fixed code -1000 with the message HttpManager builds from the throwable.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed noble detail request to the callback
class BusinessViewModelGetMyNobleDetailClosure1x1(
	val liveRequestCallback : ResponseLiveData<NobleRightCard>
) : suspend (FlowCollector<GamResponse<NobleRightCard>>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<GamResponse<NobleRightCard>>, e : Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
