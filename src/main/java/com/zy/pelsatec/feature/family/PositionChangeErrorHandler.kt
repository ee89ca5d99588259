/*
 * Reports a request failure by posting code -1000 and HttpManager's message for the throwable to
 * the callback, then prints the stack trace.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class PositionChangeErrorHandler(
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
        // The trace is printed only after the callback has the error.
        e1.printStackTrace()
    }
}
