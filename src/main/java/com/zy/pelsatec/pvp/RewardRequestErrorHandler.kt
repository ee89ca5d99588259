/*
 * Reports a failed reward request to the lifecycle observer as code -1000 plus HttpManager's error
 * message.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun LifecycleResponseObserver<LuckyBagEvent>.rewardRequestErrorHandler(e: Throwable) {
    postValue(-1000, HttpManager.instance.errorMessage(e))
}
