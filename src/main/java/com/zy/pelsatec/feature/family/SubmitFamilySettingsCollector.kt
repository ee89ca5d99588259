/*
 * Relays each family-settings submit response from the flow to the callback, without looking at it
 * or changing it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SubmitFamilySettingsCollector(
    private val callback: GamResponseCallback<Empty>,
) : FlowCollector<GamResponse<Empty>> {
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    /**
     * Called for each emitted item, and it goes through postResponse so that every response
     * reaches the callback the same way.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
