/*
 * Posts code -1000 with HttpManager's message for the throwable to the observer that receives
 * NobleRightCard results.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

class GetMyNobleDetailErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<NobleRightCard>) {
    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(throwable))
    }
}
