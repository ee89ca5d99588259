/*
 * Reports a red packet cover request failure to the callback as code -1000 with HttpManager's
 * message for the throwable, and does not rethrow it.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CoverData
import com.pelsatec.network.HttpManager

internal suspend fun handleRedPacketCoverError(
    liveRequestCallback: GamResponseCallback<CoverData>,
    e: Throwable
) {
    liveRequestCallback.postValue(
        code = -1000,
        msg = HttpManager.instance.errorMessage(e)
    )
    HttpManager.instance.errorMessage(e)
}
