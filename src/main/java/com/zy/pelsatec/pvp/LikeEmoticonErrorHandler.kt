/*
 * Builds a Flow.catch handler for the like request. It emits nothing and posts any throwable to
 * the observer as code -1000, with HttpManager's message for it.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun LikeEmoticonErrorHandler(
    liveRequestCallback: ToastResponseObserver<EmoticonWrapper>
): suspend FlowCollector<GamResponse<EmoticonWrapper>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
