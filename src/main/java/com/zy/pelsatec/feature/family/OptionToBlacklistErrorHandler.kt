/*
 * Converts a thrown failure into a callback result: the callback receives the fixed code -1000
 * with a message that HttpManager builds from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class OptionToBlacklistErrorHandler(
    private val liveRequestCallback: GamResponseCallback<Empty>,
) {

    suspend fun handle(
        collector: FlowCollector<GamResponse<Empty>>,
        e1: Throwable
    ) {
        // handle itself does not rethrow the throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
