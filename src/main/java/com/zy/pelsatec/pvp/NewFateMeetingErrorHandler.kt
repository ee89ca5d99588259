/*
 * Posts a fate-meeting query failure to the lifecycle observer as code -1000 with the message
 * HttpManager builds from the throwable.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.pelsatec.network.HttpManager

/**
 * 新缘分相遇查询 - 错误处理器
 */
class NewFateMeetingErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<FateMeeting>
) {

    /**
     * The throwable is consumed here and not rethrown.
     */
    suspend fun handleError(e1: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.errorMessage(e1))
    }
}
