/*
 * Wraps a flow of open-red-packet responses so that no response reaches the collector earlier than
 * a fixed time after startTime.
 */
package com.zy.pelsatec.redpackage

import android.os.SystemClock
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 抢红包请求进行最短时间的限制
 */
internal class OpenRedPacketDelayedFlow(
    private val source: Flow<GamResponse<OpenRedPacket>>,
    private val startTime: Long
) : Flow<GamResponse<OpenRedPacket>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<OpenRedPacket>>) {
        source.collect {
            val end = SystemClock.elapsedRealtime()
            // startTime must come from the elapsedRealtime clock; for example, start 1000 and end
            // 1500 give sub 500, so the thread sleeps 1200 - 500 = 700 ms.
            val sub = end - startTime
            if (sub < MIN_OPEN_RED_PACKET_CONSUME_TIME) {
                SystemClock.sleep(MIN_OPEN_RED_PACKET_CONSUME_TIME - sub)
            }
            collector.emit(it)
        }
    }

    companion object {
        private const val MIN_OPEN_RED_PACKET_CONSUME_TIME = 1200L
    }
}
