/*
 * Turns an error in the visitors flow into a failure post on liveRequestCallbackV2, with the fixed
 * code -1000 and the message HttpManager builds from the throwable, as the other error closures in
 * this package do.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.Visitors
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed visitors request to the callback
class BusinessViewModelQueryFameleVisitorsClosure1x2(
	val liveRequestCallbackV2 : ResponseLiveData<Visitors>
) : suspend (FlowCollector<GamResponse<Visitors>>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<GamResponse<Visitors>>, e : Throwable) {
		liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
