/*
 * Reports a take-off-cover failure to the Empty-typed callback as code -1000 with HttpManager's
 * message for the throwable; it does not rethrow the exception.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.network.model.Empty
import com.pelsatec.network.HttpManager

internal suspend fun handleTakeOffCoverError(
    liveRequestCallback: GamResponseCallback<Empty>,
    e: Throwable
) {
    liveRequestCallback.postValue(
        code = -1000,
        msg = HttpManager.instance.errorMessage(e)
    )
    HttpManager.instance.errorMessage(e)
}
