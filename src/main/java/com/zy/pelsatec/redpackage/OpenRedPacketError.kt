/*
 * Reports a failed open-red-packet request to its callback as code -1000 with HttpManager's
 * message, then prints the stack trace.
 */
package com.zy.pelsatec.redpackage

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.OpenRedPacket

/*
 * 开红包
 */
internal suspend fun openRedPacketError(
    liveRequestCallback: GamResponseCallback<OpenRedPacket>,
    e: Throwable
) {
    liveRequestCallback.postValue(-1000, HttpManager.instance.errorMessage(e))
    e.printStackTrace()
}
