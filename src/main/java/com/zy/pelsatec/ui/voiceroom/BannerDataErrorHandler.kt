/*
 * Reports a failed banner request to a lifecycle observer: when invoked with the throwable, it
 * posts an error result in place of a response.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.BannerResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerDataErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<BannerResponse>) {

    suspend operator fun invoke(
            it: FlowCollector<GamResponse<BannerResponse>>, e: Throwable,
    ) {
        // Posts the fixed code -1000 together with HttpManager's message text for e.
        liveRequestCallback.postValue(
                -1000,
                HttpManager.instance.errorMessage(e)
        )
    }
}
