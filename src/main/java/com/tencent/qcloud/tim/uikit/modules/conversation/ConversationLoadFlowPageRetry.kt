/*
 * Retries only request exceptions other than 6014, while attempt is below 2.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

internal fun shouldRetryPage(
    cause: Throwable,
    attempt: Long,
): Boolean {
    return cause is ConversationRequestException && cause.code != 6014 && attempt < 2
}
