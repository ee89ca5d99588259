/*
 * Wraps the upstream open red packet flow so that every response passes through
 * DelayedOpenRedPacketCollector before reaching the downstream collector.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelOpenRedPacketInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<GamResponse<OpenRedPacket>>,
    private val startTime: Long
) : Flow<GamResponse<OpenRedPacket>> {

    /**
     * Each collect subscribes to the upstream again with a new delaying wrapper that shares the
     * same startTime.
     */
    override suspend fun collect(collector: FlowCollector<GamResponse<OpenRedPacket>>) {
        upstream.collect(DelayedOpenRedPacketCollector(collector, startTime))
    }

}
