/*
 * Reports a failed medal-share request to the observer as the fixed code -1000 plus a message
 * HttpManager.ErrorMapper builds from the throwable.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalShareItem
import com.pelsatec.network.HttpManager

internal class MedalShareErrorHandler(private val liveRequestCallback: ToastResponseObserver<MedalShareItem>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
    }
}
