/*
 * Reports a failed dismiss request to the callback as code -1000, paired with the message
 * HttpManager derives from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal class DismissFamilyErrorHandler(
    private val liveRequestCallback: GamResponseCallback<Empty>
) {

    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(throwable)
        )
    }
}
