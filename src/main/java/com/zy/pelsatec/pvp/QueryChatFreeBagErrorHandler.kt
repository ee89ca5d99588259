/*
 * Builds the free-bag query's Flow.catch handler. It emits no value and turns any throwable into
 * code -1000, with HttpManager's message, on the callback.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun QueryChatFreeBagErrorHandler(
    liveRequestCallback: GamResponseCallback<BottomTaskResponse>
): suspend FlowCollector<GamResponse<BottomTaskResponse>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
