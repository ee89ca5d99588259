/*
 * Passes each black-list members response from a flow to the lifecycle observer unchanged,
 * whatever its result code, so successes and server failures share one callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.BlackListMembers
import kotlinx.coroutines.flow.FlowCollector

internal class BlackListMembersPoster(
    private val callback: LifecycleResponseObserver<BlackListMembers>
) : FlowCollector<GamResponse<BlackListMembers>> {
    override suspend fun emit(it: GamResponse<BlackListMembers>) {
        callback.postValue(it)
    }
}
