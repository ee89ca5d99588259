/*
 * Reports a failed request to the observer as the fixed code -1000 and a message mapped from the
 * throwable.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal class UnSnatchMedalErrorHandler(private val liveRequestCallback: ToastResponseObserver<Empty>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
    }
}
