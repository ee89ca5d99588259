/*
 * Reports a failed snatched-list request to its callback as code -1000 with HttpManager's message,
 * then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.RedpackDetail

/*
 * 红包被抢明细
 */
internal suspend fun redPacketSnatchedListError(
    liveRequestCallback: GamResponseCallback<RedpackDetail>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    e.printStackTrace()
}
