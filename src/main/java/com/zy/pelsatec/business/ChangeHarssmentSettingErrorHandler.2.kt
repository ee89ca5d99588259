/*
 * Turns a throwable into an observer result by posting the fixed code -1000 with the message
 * HttpManager builds from it.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

class ChangeHarssmentSettingErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<Empty>
) {
    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(throwable))
    }
}
