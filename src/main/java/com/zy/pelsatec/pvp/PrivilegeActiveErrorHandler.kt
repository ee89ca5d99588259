/*
 * Builds the catch handler for privilege activation. It emits nothing and reports the throwable
 * through GamResponseCallback as code -1000, with HttpManager's message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.business.PriviegeJump
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun PrivilegeActiveErrorHandler(
    liveRequestCallback: GamResponseCallback<PriviegeJump>
): suspend FlowCollector<GamResponse<PriviegeJump>>.(Throwable) -> Unit = {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(it))
}
