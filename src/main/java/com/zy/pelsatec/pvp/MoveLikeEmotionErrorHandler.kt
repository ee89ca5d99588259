/*
 * Builds the catch handler for moving a liked emoticon. It emits nothing and posts the throwable
 * to the observer as code -1000, with HttpManager's message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun MoveLikeEmotionErrorHandler(
    liveRequestCallback: ToastResponseObserver<Empty>
): suspend FlowCollector<GamResponse<Empty>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
