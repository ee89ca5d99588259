/*
 * Converts a failure in a GamResponse<PriviegeJump> flow into an error result on the
 * ResponseLiveData it was given, with the shape of a suspend collector-and-throwable handler.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Describe: 用于处理 getPrivilegeActive 请求异常的函数.
 */
internal class ChatViewModelGetPrivilegeActiveFlow1Closure1x1(
	private val liveRequestCallback: ResponseLiveData<PriviegeJump>,
) : suspend (FlowCollector<GamResponse<PriviegeJump>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<PriviegeJump>>, e: Throwable) {
		// Posts the fixed code -1000 with the message HttpManager builds from e, then returns
		// without rethrowing, so the throwable stops here.
		liveRequestCallback.postValue(-1000, HttpManager.instance.toErrorMessage(e))
	}
}
