/*
 * Prints the stack trace of a failed clear-member request first, then posts code -1000 with
 * HttpManager's message to the callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal class ClearMemberErrorHandler(
    private val liveRequestCallback: GamResponseCallback<Empty>,
) {

    fun handle(throwable: Throwable) {
        throwable.printStackTrace()
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(throwable)
        )
    }
}
