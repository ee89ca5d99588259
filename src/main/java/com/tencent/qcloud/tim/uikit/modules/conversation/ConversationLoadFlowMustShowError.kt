package com.tencent.qcloud.tim.uikit.modules.conversation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Code 6014 is rethrown to the collector; any other error emits the fallback.
 */
internal suspend fun <T> FlowCollector<T>.handleMustShowError(
    fallback: T,
    cause: Throwable,
) {
    // Error code 6014 is passed on instead of being replaced by the fallback.
    if (cause is ConversationRequestException && cause.code == 6014) {
        throw cause
    }
    emit(fallback)
}
