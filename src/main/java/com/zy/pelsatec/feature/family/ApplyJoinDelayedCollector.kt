/*
 * Wraps another collector so that each join-ways response reaches it only after a 1,100 ms
 * suspension, which also holds up the emitting upstream.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.JoinWays
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyJoinDelayedCollector(
    private val collector: FlowCollector<GamResponse<JoinWays>>
) : FlowCollector<GamResponse<JoinWays>> {

    override suspend fun emit(value: GamResponse<JoinWays>) {
        delay(1_100)
        collector.emit(value)
    }
}
