/*
 * Reports a failed badge-detail request to the observer as the fixed code -1000 plus a message
 * mapped from the throwable.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.BadgeDetailUIState
import com.pelsatec.network.HttpManager

internal class MedalDetailErrorHandler(private val liveRequestCallback: ToastResponseObserver<BadgeDetailUIState>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
    }
}
