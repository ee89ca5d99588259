/*
 * Builds the failure action for a flow of airdrop details responses, with the receiver and
 * parameter types that a flow's catch operator expects.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * On failure it prints the stack trace and posts code -1000 with HttpManager's message for the
 * error, emitting nothing downstream.
 */
internal fun queryAirDropDetailsErrorHandler(
    LiveRequestCallback: LifecycleResponseObserver<AirdropDetails>
): suspend FlowCollector<GamResponse<AirdropDetails>>.(Throwable) -> Unit =
    { e ->
        e.printStackTrace()
        LiveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
