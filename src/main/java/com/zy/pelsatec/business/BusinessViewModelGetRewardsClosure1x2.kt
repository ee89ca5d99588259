/*
 * Forwards every rewards response, whose payload type is Empty, unchanged to the request callback
 * without touching the view model.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BusinessViewModelGetRewardsClosure1x2(val liveRequestCallback : ResponseLiveData<Empty>) :
	FlowCollector<GamResponse<Empty>> {
	override suspend fun emit(value : GamResponse<Empty>) {
		liveRequestCallback.postValue(value)
	}
}
