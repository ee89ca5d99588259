/*
 * Turns a failure into an emitted PageLoadResult.Error, with code and description from
 * ConversationRequestException, otherwise -1 and the throwable's message or empty.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PageLoadResult<*>>.emitPageError(cause: Throwable) {
    val requestError = cause as? ConversationRequestException
    emit(
        PageLoadResult.Error(
            code = requestError?.code ?: -1,
            description = requestError?.description ?: cause.message.orEmpty(),
        ),
    )
}
