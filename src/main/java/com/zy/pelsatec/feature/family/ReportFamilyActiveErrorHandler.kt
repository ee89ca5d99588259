/*
 * On a failed activity report, posts error code -1000 and the HttpManager.errorMessage text for
 * the throwable to the callback.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.GamResponseCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal suspend inline fun handleReportFamilyActiveError(
    liveRequestCallback: GamResponseCallback<Empty>,
    e: Throwable,
) {
    liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e))
}
