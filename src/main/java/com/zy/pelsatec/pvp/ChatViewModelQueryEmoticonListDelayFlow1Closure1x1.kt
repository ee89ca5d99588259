/*
 * Reports a failure in a GamResponse<GifEmojiResponse> flow on the ResponseLiveData it holds,
 * shaped as a suspend handler that takes the flow's collector and the error.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.model.responseBean.GifEmojiResponse
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理查询表情列表接口异常的函数.
 */
internal class ChatViewModelQueryEmoticonListDelayFlow1Closure1x1(
	private val liveRequestCallback: ResponseLiveData<GifEmojiResponse>,
) : suspend (FlowCollector<GamResponse<GifEmojiResponse>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<GifEmojiResponse>>, e: Throwable) {
		// The same fixed code -1000 is posted for every throwable, so callers tell errors apart
		// only by the text HttpManager.toErrorMessage(e) produces. e is not rethrown.
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
