/*
 * Reports a failed dress-up request to its callback as code -1000 plus HttpManager's message for
 * the exception e.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty

internal suspend fun dressUpError(
    liveRequestCallback: GamResponseCallback<Empty>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    HttpManager.instance.errorMessage(e)
}
