/*
 * Reports a failed earliest-red-packet fetch to its callback as code -1000 with HttpManager's
 * message, then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.CheckRedPacketStatusResult

/*
 * 获取最早一个红包数据
 */
internal suspend fun fetchEarliestRedpacketError(
    liveRequestCallback: GamResponseCallback<CheckRedPacketStatusResult>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    e.printStackTrace()
}
