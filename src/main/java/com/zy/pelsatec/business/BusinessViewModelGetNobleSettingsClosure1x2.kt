/*
 * Forwards every noble settings response unchanged to the request callback; unlike the noble
 * detail collector, it posts nothing to the view model.
 */
package com.zy.pelsatec.business

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BusinessViewModelGetNobleSettingsClosure1x2(val liveRequestCallback : ResponseLiveData<NobleSetting>) :
	FlowCollector<GamResponse<NobleSetting>> {
	override suspend fun emit(value : GamResponse<NobleSetting>) {
		liveRequestCallback.postValue(value)
	}
}
