/*
 * Turns a throwable into a post on the Empty-typed observer, pairing code -1000 with HttpManager's
 * message for it.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

class GetRewardsErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(throwable))
    }
}
