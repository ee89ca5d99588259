/*
 * Forwards every response the collected flow emits, failed ones included, to the callback given at
 * construction.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class DismissFamilyCollector(
    private val callback: GamResponseCallback<Empty?>,
) : FlowCollector<GamResponse<Empty?>> {

    override suspend fun emit(value: GamResponse<Empty?>) {
        // No resultCode or null-data check happens here.
        callback.postValue(value)
    }
}
