/*
 * Posts error code -1000 and the HttpManager.errorMessage text to the callback first, and only
 * then prints the stack trace.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal suspend inline fun handleUpdateFamilyDataError(
    liveRequestCallback: GamResponseCallback<Empty>,
    e: Throwable,
) {
    liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
    e.printStackTrace()
}
