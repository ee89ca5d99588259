package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the remaining seconds, counting down to 1, waiting one second before each emission.
 */
internal class PkSelectDialogCountdownFlowClosure(private val totalSeconds: Int) : suspend (FlowCollector<Int>) -> Unit {

    /**
     * With totalSeconds 3 this emits 3, 2, 1 at one, two and three seconds; zero or negative
     * completes at once without emitting.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        var remainingSeconds = totalSeconds
        while (remainingSeconds > 0) {
            delay(1_000)
            collector.emit(remainingSeconds)
            remainingSeconds--
        }
    }
}
