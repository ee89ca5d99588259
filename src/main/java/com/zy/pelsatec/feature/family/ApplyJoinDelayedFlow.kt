/*
 * Adapts a join-ways flow so that collecting it collects the source through
 * ApplyJoinDelayedCollector, making every item arrive 1,100 ms late.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyJoinDelayedFlow(
    private val source: Flow<GamResponse<JoinWays>>
) : Flow<GamResponse<JoinWays>> {

    override suspend fun collect(collector: FlowCollector<GamResponse<JoinWays>>) {
        source.collect(ApplyJoinDelayedCollector(collector))
    }
}
