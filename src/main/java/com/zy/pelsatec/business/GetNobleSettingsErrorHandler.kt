/*
 * Reports a throwable to the NobleSetting observer as code -1000 together with the message
 * HttpManager produces for it.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

class GetNobleSettingsErrorHandler(private val liveRequestCallback: LifecycleResponseObserver<NobleSetting>) {
    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(throwable))
    }
}
