/*
 * Reports a failed status request to the callback its collector feeds, as code -1000 with
 * HttpManager's message for e, then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult

/*
 * 检查红包状态
 */
internal suspend fun checkRedpacketStatusError(
    liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    e.printStackTrace()
}
