/*
 * Reports a request failure to the callback as an error result, rather than letting the throwable
 * propagate.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class MuteErrorHandler(
    private val liveRequestCallback: GamResponseCallback<Empty>,
) {

    suspend fun handle(
        collector: FlowCollector<GamResponse<Empty>>, 
        e1: Throwable
    ) {
        // The code is always -1000; only the message changes with the throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
