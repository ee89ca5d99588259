/*
 * A terminal collector for a MyFamilyWrap flow. Responses with data are posted whatever
 * callbackCache holds, while data-less responses become errors.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

class FamilyViewModelFetchMyFamilyClosure1x4(
    private val liveRequestCallback: ResponseLiveData<MyFamilyWrap>,
    private val callbackCache: AtomicReference<Boolean?>
) : FlowCollector<GamResponse<MyFamilyWrap>> {
    override suspend fun emit(response: GamResponse<MyFamilyWrap>) {
        if (response.data != null) {
            liveRequestCallback.postValue(response)
        } else {
            // Only true suppresses the error. Null or false posts resultCode with resultInfo, or
            // an empty string when resultInfo is null.
            if (callbackCache.get() != true) {
                liveRequestCallback.postValue(
                    response.resultCode,
                    response.resultInfo ?: ""
                )
            }
        }
    }
}
