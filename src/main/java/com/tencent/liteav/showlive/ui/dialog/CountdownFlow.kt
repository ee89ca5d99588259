/*
 * Emits a countdown once per second, each value after a one-second wait: 3 gives 3, 2, 1 and then
 * completes, and zero or less emits nothing.
 */
package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 构建倒计时 Flow，每秒发射剩余时间（最终发射 1），无倒计时时不发射。
 */
internal fun countdownFlow(totalSeconds: Int): Flow<Int> = flow {
    var seconds = totalSeconds
    if (seconds <= 0) return@flow
    while (true) {
        delay(1000L)
        emit(seconds)
        seconds--
        if (seconds <= 0) break
    }
}
