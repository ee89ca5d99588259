/*
 * Reports a failure in a GamResponse<EmoticonWrapper> flow to the ToastResponseObserver it holds,
 * taking the flow's collector and the thrown error as a suspend handler.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理收藏表情异常的函数.
 */
internal class ChatViewModelLikeEmoticonFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseObserver<EmoticonWrapper>,
) : suspend (FlowCollector<GamResponse<EmoticonWrapper>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<EmoticonWrapper>>, e: Throwable) {
		// Only the error text varies, since HttpManager.toErrorMessage derives it from e. The code
		// is always -1000, and e is consumed instead of being rethrown.
		liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
