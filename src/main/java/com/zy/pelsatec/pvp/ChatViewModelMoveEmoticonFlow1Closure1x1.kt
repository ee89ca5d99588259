/*
 * Routes a throwable raised in a GamResponse<Empty> flow to a ToastResponseObserver as an error,
 * through a suspend handler over the collector and the throwable.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理 moveEmoticon 请求异常的函数.
 */
internal class ChatViewModelMoveEmoticonFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseObserver<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
		// Sends -1000 and HttpManager's message for e to the observer, and completes normally, so
		// callers of invoke never see e again.
		liveRequestCallbackV2.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
