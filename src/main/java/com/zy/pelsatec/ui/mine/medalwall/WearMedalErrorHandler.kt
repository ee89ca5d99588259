/*
 * Maps a request exception to an error post on the observer: the fixed code -1000 plus the message
 * HttpManager.ErrorMapper derives.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal class WearMedalErrorHandler(private val liveRequestCallback: ToastResponseObserver<Empty>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
    }
}
