/*
 * Builds a catch action for airdrop list flows that prints the error's stack trace and posts code
 * -1000 with HttpManager's message for the error to the list observer.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

internal fun queryAirDropListErrorHandler(
    liveRequestCallback: LifecycleResponseObserver<AirdropList>
): suspend FlowCollector<GamResponse<AirdropList>>.(Throwable) -> Unit =
    { e ->
        e.printStackTrace()
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
