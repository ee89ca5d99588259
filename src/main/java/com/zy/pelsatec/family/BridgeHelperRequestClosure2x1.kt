package com.zy.pelsatec.family

import com.zy.pelsatec.network.HttpManager
import com.zy.pelsatec.network.ResultCallback
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the typed request flow: reports the failure to the callback. */
internal class BridgeHelperRequestClosure2x1<T>(
    private val netWorkCallBackListener: ResultCallback<*>?
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    /**
     * The failure code is always -1 and the message comes from HttpManager, matching the untyped
     * request path.
     */
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        netWorkCallBackListener?.onFailure(-1, HttpManager.toErrorMessage(e))
    }
}
