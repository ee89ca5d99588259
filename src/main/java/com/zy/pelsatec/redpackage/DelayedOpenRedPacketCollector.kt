/*
 * Holds each open red packet response until 1.2 seconds after startTime, an elapsedRealtime
 * reading, then forwards it to the wrapped collector.
 */
package com.zy.pelsatec.redpackage

import android.os.SystemClock
import com.zy.pelsatec.family.OpenRedPacket
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class DelayedOpenRedPacketCollector(
    private val collector: FlowCollector<GamResponse<OpenRedPacket>>,
    private val startTime: Long
) : FlowCollector<GamResponse<OpenRedPacket>> {

    override suspend fun emit(value: GamResponse<OpenRedPacket>) {
        // 计算请求耗时
        val elapseTime = SystemClock.elapsedRealtime()
        // E.g. startTime 1000, now 1500: the thread sleeps 700 ms; with 1200 ms or more elapsed
        // there is no wait.
        if (elapseTime - startTime < 1200) {
            // 未超过1.2s,阻塞线程补足剩余时间
            SystemClock.sleep(1200 - (elapseTime - startTime))
        }
        collector.emit(value)
    }

}
