/*
 * Waits two seconds, checks that the app is still in the foreground and the chat state allows a
 * request, then reads the latest message list on the main thread, turns it into a message source
 * and asks the repository for AI reply suggestions. AiInspirationRateLimiter holds the shared
 * state: a conversation set blocks conversations that once got no replies, and a key set of
 * conversation and msgKey pairs blocks a second request for the same message. While a request
 * runs, textLiveData holds the msgKey, and the finally block clears it. Replies, or an empty
 * response on failure, go to aiReplyLiveData.
 */
package com.zy.pelsatec.pvp

import logging.AppLogger
import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse
import com.zy.gamlib.base.ktx.setValueSafe
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stats.StatsHolder

/**
 * 延迟 2s 后再请求 AI 灵感回复；若 app 已退到后台、键盘已显示、会话页不活跃或会话已限流，则不再请求。
 *
 * @param messageListProvider 在主线程读取当前最新消息列表。
 */
internal suspend fun runScheduledAiInspirationReply(
    conversationId: String,
    keyboardShowing: Boolean,
    chatFragmentActive: Boolean,
    viewModel: ChatViewModel,
    toUserId: Long?,
    messageListProvider: (() -> List<MessageInfo>?)?,
) {
    delay(2_000L)
    if (!StatsHolder.instance.isAvailable()) {
        AppLogger.log("aiRecommend", "延迟后不请求：app 已退到后台，conversationId:$conversationId")
        return
    }
    val limited = AiInspirationRateLimiter.isConversationLimited(conversationId)
    // keyboardShowing and chatFragmentActive are the values passed in when the call was made; only
    // the app state and the limit are read after the delay.
    if (keyboardShowing || !chatFragmentActive || limited) {
        AppLogger.log(
            "aiRecommend",
            "延迟后不请求：状态变化，keyboardShowing:$keyboardShowing，chatFragmentActive:$chatFragmentActive，limit:$limited",
        )
        return
    }
    // The list is copied on the main thread, so later changes to the chat list do not reach the
    // code below.
    val list = withContext(Dispatchers.Main.immediate) { messageListProvider?.invoke()?.toList() }
    if (list.isNullOrEmpty()) {
        AppLogger.log("aiRecommend", "延迟后不请求：当前会话消息列表为空，conversationId:$conversationId")
        return
    }
    val source = viewModel.toMessageSource(list)
    if (source == null) {
        AppLogger.log("aiRecommend", "延迟后不请求：最近消息中没有文本消息，conversationId:$conversationId")
        return
    }
    // Returns false when this conversationId:msgKey pair was already added, so each message is
    // requested at most once unless a cancellation removes its key.
    if (!AiInspirationRateLimiter.tryAddMsgKey(conversationId, source.msgKey)) {
        AppLogger.log(
            "aiRecommend",
            "延迟后不请求：msgKey 已请求过，conversationId:$conversationId，msgKey:${source.msgKey}",
        )
        return
    }
    AppLogger.log("aiRecommend", "开始请求接口，conversationId:$conversationId，msgKey:${source.msgKey}")
    setValueSafe(viewModel.textLiveData, source.msgKey)
    try {
        viewModel.repository.fetchAiInspirationReply(toUserId, source.recentMessages)
            .collect { response ->
                if (response.resultCode == 0) {
                    val data = response.data ?: AiInspirationReplyResponse()
                    if (data.replies.isNullOrEmpty()) {
                        // Later runs for this conversation then stop at the limit check above.
                        AiInspirationRateLimiter.markConversationLimited(conversationId)
                        AppLogger.log(
                            "aiRecommend",
                            "接口成功但 replies 为空，标记会话限流，conversationId:$conversationId",
                        )
                    }
                    setValueSafe(viewModel.aiReplyLiveData, data)
                } else {
                    setValueSafe(viewModel.aiReplyLiveData, AiInspirationReplyResponse())
                    ToastUtil.toastShortMessage(response.resultInfo ?: "")
                }
            }
    } catch (e: CancellationException) {
        AppLogger.log(
            "aiRecommend",
            "请求被取消，conversationId:$conversationId，msgKey:${source.msgKey}, reason:${e.message}",
        )
        // Freeing the key lets a later run ask for the same message again, and rethrowing keeps
        // the cancellation propagating.
        AiInspirationRateLimiter.removeMsgKey(conversationId, source.msgKey)
        throw e
    } catch (e: Throwable) {
        AppLogger.log("aiRecommend", "error:${e.message}")
        setValueSafe(viewModel.aiReplyLiveData, AiInspirationReplyResponse())
        ToastUtil.toastShortMessage(HttpManager.instance.errorMessage(e))
    } finally {
        setValueSafe(viewModel.textLiveData, null)
    }
}
