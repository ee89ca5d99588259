/*
 * Sends code -1000 plus the message HttpManager derives from the throwable to the observer that
 * expects SignInResponse results.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.SignInResponse

class DoCheckInErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<SignInResponse>) {
    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(throwable))
    }
}
