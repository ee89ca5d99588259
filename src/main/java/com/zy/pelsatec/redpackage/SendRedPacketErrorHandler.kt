/*
 * Turns a send red packet failure into a code -1000 response for the callback.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult
import com.pelsatec.network.HttpManager

internal suspend fun handleSendRedPacketError(
    liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>,
    e: Throwable
) {
    liveRequestCallback.postValue(
        code = -1000,
        msg = HttpManager.instance.errorMessage(e)
    )
    // Unlike the other handlers, this one also prints the stack trace, after the callback has been
    // posted.
    e.printStackTrace()
}
