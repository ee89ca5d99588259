/*
 * One load outcome; errorCode defaults to 0 and errorDescription to empty.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

data class ConversationLoadResult<MustShow, Page>(
    val mustShow: MustShow,
    val page: Page,
    val errorCode: Int = 0,
    val errorDescription: String = "",
)
