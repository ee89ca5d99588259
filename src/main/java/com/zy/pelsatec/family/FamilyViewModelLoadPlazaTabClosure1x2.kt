/*
 * Turns a failure in the plaza-tab flow into a LiveData result with code -1000 and HttpManager's
 * message for the throwable, and emits nothing downstream.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadPlazaTabClosure1x2(
    private val liveRequestCallback: ResponseLiveData<PlazaTab>
) : suspend (FlowCollector<GamResponse<PlazaTab>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
        HttpManager.instance.toErrorMessage(e)
    }
}
