/*
 * Reports a failed join-ways request to the callback as code -1000 with HttpManager's message for
 * the throwable, then prints the stack trace.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.JoinWays
import com.pelsatec.network.HttpManager

internal class ApplyJoinErrorHandler(
    private val liveRequestCallback: GamResponseCallback<JoinWays>
) {

    fun handle(throwable: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(throwable)
        )
        throwable.printStackTrace()
    }
}
