/*
 * Builds the fate-match query's catch handler. It emits no value and reports the throwable to the
 * observer as code -1000, with HttpManager's message for it.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.FateMatchData
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun QueryFateMatchErrorHandler(
    liveRequestCallback: ToastResponseObserver<FateMatchData>
): suspend FlowCollector<GamResponse<FateMatchData>>.(Throwable) -> Unit =
    {
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
    }
