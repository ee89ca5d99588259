/*
 * Passes every join-ways response the collected flow emits straight to the callback given at
 * construction, without checking or changing it.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyJoinCollector(
    private val liveRequestCallback: GamResponseCallback<JoinWays>
) : FlowCollector<GamResponse<JoinWays>> {

    override suspend fun emit(value: GamResponse<JoinWays>) {
        liveRequestCallback.postValue(value)
    }
}
