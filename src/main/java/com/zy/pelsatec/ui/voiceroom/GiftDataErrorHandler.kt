/*
 * Reports a failed gift data request to its ToastResponseObserver as code -1000 with the message
 * HttpManager.instance.errorMessage produces for the throwable.
 */
package com.zy.pelsatec.ui.voiceroom

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.GiftResourceResponse

class GiftDataErrorHandler(
    private val liveRequestCallback: ToastResponseObserver<GiftResourceResponse>,
) {


    fun onError(e1: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e1)
        )
    }
}
