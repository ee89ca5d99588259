/*
 * Turns a failure in the check-in flow into an error post on the observer type that the collector
 * feeds.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse
import com.pelsatec.network.HttpManager

class CheckInErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
    suspend operator fun invoke(e: Throwable) {
        // Posts the fixed code -1000 together with the message HttpManager builds from the
        // throwable.
        liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
