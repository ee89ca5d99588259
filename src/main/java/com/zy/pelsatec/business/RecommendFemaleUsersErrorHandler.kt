/*
 * Turns a failure in the Visitors flow into an error post on the observer type that the collector
 * feeds.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.Visitors
import com.pelsatec.network.HttpManager

class RecommendFemaleUsersErrorHandler(private val liveRequestCallbackV2: LifecycleResponseObserver<Visitors>) {
    suspend operator fun invoke(e: Throwable) {
        // Posts the fixed code -1000 together with the message HttpManager builds from the
        // throwable.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
