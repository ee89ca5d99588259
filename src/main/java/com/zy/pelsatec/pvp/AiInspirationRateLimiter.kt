package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLogger
import stats.StatsHolder

/**
 * State lives in memory only and never shrinks except through removeMsgKey, so limits last for the
 * process lifetime.
 */
internal object AiInspirationRateLimiter {
    private val conversationIds = hashSetOf<String>()
    private val msgKeys = hashSetOf<String>()

    @Synchronized
    fun markConversationLimited(conversationId: String) {
        conversationIds.add(conversationId)
    }

    @Synchronized
    fun removeMsgKey(conversationId: String, msgKey: String) {
        msgKeys.remove("$conversationId:$msgKey")
    }

    @Synchronized
    fun isConversationLimited(conversationId: String): Boolean = conversationIds.contains(conversationId)

    @Synchronized
    fun tryAddMsgKey(conversationId: String, msgKey: String): Boolean =
        msgKeys.add("$conversationId:$msgKey")

    /**
     * Waits 2 s, then asks for AI reply suggestions to the latest text message of [conversationId]
     * (sent to [requestUserId]). Returns null when nothing was requested (app in the background,
     * keyboard shown, chat page inactive, conversation limited, no usable message, or the message
     * already asked for); otherwise the answer, empty on failure. An answer without replies limits
     * the conversation.
     */
    suspend fun runDelayedReplyCheck(
        conversationId: String,
        requestUserId: Long,
        isKeyboardShown: Boolean,
        isChatFragmentActive: Boolean,
        messageSource: () -> ChatViewModel.AiInspirationReplyMessageSource?
    ): AiInspirationReplyResponse? {
        delay(2_000L)
        if (!StatsHolder.isAvailable()) {
            AppLogger.log("aiRecommend", "延迟后不请求：app 已退到后台，conversationId:$conversationId")
            return null
        }
        if (isKeyboardShown || !isChatFragmentActive || isConversationLimited(conversationId)) return null
        // The messages are read on the main thread, where the chat list lives.
        val source = withContext(Dispatchers.Main.immediate) { messageSource() } ?: return null
        if (!tryAddMsgKey(conversationId, source.msgKey)) return null
        AppLogger.log("aiRecommend", "开始请求接口，conversationId:$conversationId，msgKey:${source.msgKey}")
        return try {
            var result = AiInspirationReplyResponse()
            ChatRepository().generateAiInspirationReply(requestUserId, source.recentMessagesOverride)
                .collect { response ->
                    if (response.resultCode == 0) {
                        result = response.data ?: AiInspirationReplyResponse()
                        if (result.replies.isNullOrEmpty()) markConversationLimited(conversationId)
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo ?: "")
                    }
                }
            result
        } catch (e: CancellationException) {
            // Released so a later run can ask for the same message again.
            removeMsgKey(conversationId, source.msgKey)
            throw e
        } catch (e: Throwable) {
            AppLogger.log("aiRecommend", "error:${e.message}")
            ToastUtil.toastShortMessage(HttpManager.instance.errorMessage(e))
            AiInspirationReplyResponse()
        }
    }
}
