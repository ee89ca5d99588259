/*
 * Forwards each noble detail response to the request callback, then, only when the payload is
 * non-null, also posts it to the view model's nobleRightCardLvieData.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BusinessViewModelGetMyNobleDetailClosure1x2(
	val liveRequestCallback : ResponseLiveData<NobleRightCard>,
	val model : BusinessViewModel
) :
	FlowCollector<GamResponse<NobleRightCard>> {
	override suspend fun emit(value : GamResponse<NobleRightCard>) {
		liveRequestCallback.postValue(value)
		value.data?.let {
			model.nobleRightCardLvieData.postValue(it)
		}
	}
}
