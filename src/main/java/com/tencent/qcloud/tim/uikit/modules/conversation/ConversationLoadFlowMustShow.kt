/*
 * Emits the must-show value, or fallback if it has not arrived within timeoutMs or comes back
 * null.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun <T> FlowCollector<T>.emitMustShow(
    timeoutMs: Long,
    fallback: T,
    request: ConversationRequest<T>,
) {
    emit(withTimeoutOrNull(timeoutMs) { request.awaitMustShow() } ?: fallback)
}
