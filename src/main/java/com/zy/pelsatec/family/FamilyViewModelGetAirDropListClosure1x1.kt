/*
 * Handles an exception from the getAirDropList flow: it logs the trace and posts -1000 with the
 * message mapped by HttpManager.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see FamilyViewModel.getAirDropList
 */
internal class FamilyViewModelGetAirDropListClosure1x1 constructor(
        private val liveRequestCallback: ResponseLiveData<AirdropList>,
) : suspend (FlowCollector<GamResponse<AirdropList>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropList>>, e: Throwable) {
        e.printStackTrace()
        // Because nothing is emitted here, the list collector never receives a value for this
        // failure. Observers get only the error code and message.
        liveRequestCallback.postValue(
                -1000, HttpManager.toErrorMessage(e)
        )
    }
}
