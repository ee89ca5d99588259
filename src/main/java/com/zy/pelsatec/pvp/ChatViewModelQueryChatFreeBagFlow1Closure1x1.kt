/*
 * Converts a throwable from a GamResponse<FreeBagResponse> flow into an error result on the given
 * ResponseLiveData, as a suspend handler receiving the collector and the throwable.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.FreeBagResponse
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理 queryChatFreeBag 请求异常的函数.
 */
internal class ChatViewModelQueryChatFreeBagFlow1Closure1x1(
	private val liveRequestCallback: ResponseLiveData<FreeBagResponse>,
) : suspend (FlowCollector<GamResponse<FreeBagResponse>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FreeBagResponse>>, e: Throwable) {
		// Posts code -1000 and the message HttpManager derives from e. The handler returns
		// normally, so the failure is reported only through liveRequestCallback and is not
		// propagated.
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
