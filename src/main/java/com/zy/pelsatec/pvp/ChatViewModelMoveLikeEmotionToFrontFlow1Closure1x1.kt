/*
 * Handles an error from a GamResponse<Empty> flow by posting it to the held ToastResponseObserver,
 * as a suspend function of the collector and the throwable.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理移动收藏表情异常的函数.
 */
internal class ChatViewModelMoveLikeEmotionToFrontFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
		// The message comes from HttpManager.toErrorMessage(e) and the code is fixed at -1000.
		// Because nothing is rethrown, the exception ends inside this handler.
		liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
