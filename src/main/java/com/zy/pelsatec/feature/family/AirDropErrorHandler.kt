/*
 * Builds a catch action for airdrop details flows that prints the error's stack trace and posts
 * code -1000 with HttpManager's message for it.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is emitted downstream, so the observer sees only the posted failure.
 */
internal fun queryAirDropErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<AirdropDetails>
): suspend FlowCollector<GamResponse<AirdropDetails>>.(Throwable) -> Unit =
    { e ->
        e.printStackTrace()
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
