/*
 * Passes every response the collected flow emits straight to the callback given at construction,
 * without checking or changing it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptFamilyRecruitCollector(
    private val liveRequestCallback: GamResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
