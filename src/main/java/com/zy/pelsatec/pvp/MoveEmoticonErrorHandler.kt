/*
 * Builds the move-emoticon catch handler. It emits no value and reports each throwable to the
 * observer as code -1000, with the message from HttpManager.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun MoveEmoticonErrorHandler(
    liveRequestCallback: ToastResponseObserver<Empty>
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
