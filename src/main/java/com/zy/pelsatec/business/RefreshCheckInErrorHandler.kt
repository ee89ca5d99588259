/*
 * Handles a failed sign-in refresh flow by posting an error to the lifecycle observer, with the
 * message for the throwable taken from HttpManager.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RefreshCheckInErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>
) {

    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<SignInResponse>>,
        e: Throwable
    ) {
        // Uses the same -1000 code as the task error handlers.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }

}
