/*
 * Countdown flow body that emits time down to 0, inclusive, and waits delayMillis before each
 * value, including the first, so a time of 3 emits 3, 2, 1, 0.
 */
package com.pelsatec.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时：从 time 到 0，每次等待 delayMillis 后发出当前值
 */
internal class MainCountDownClosure1x1(
    private val time: Int,
    private val delayMillis: Long
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // A negative time gives an empty range, so nothing is emitted.
        for (i in time downTo 0) {
            delay(delayMillis)
            collector.emit(i)
        }
    }
}
