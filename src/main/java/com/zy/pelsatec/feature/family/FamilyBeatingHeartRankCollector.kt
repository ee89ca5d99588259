/*
 * Adapts a LifecycleResponseObserver into a Flow collector for heartbeat-rank responses, so
 * collecting a flow with it forwards every response, in order, to postValue.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyHeartBeatRank
import kotlinx.coroutines.flow.FlowCollector

class FamilyBeatingHeartRankCollector(
    private val callback: LifecycleResponseObserver<FamilyHeartBeatRank>
) : FlowCollector<GamResponse<FamilyHeartBeatRank>> {
    override suspend fun emit(value: GamResponse<FamilyHeartBeatRank>) {
        callback.postValue(value)
    }
}
