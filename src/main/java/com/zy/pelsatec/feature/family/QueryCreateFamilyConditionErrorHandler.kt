/*
 * Reports a failed request with an Empty payload to the callback as an error result, using the
 * fixed code -1000 and a message HttpManager derives from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class QueryCreateFamilyConditionErrorHandler(
    private val liveRequestCallback: GamResponseCallback<Empty>,
) {

    suspend fun handle(
        collector: FlowCollector<GamResponse<Empty>>, 
        e1: Throwable
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
