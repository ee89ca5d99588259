/*
 * Reports a failed activity-check request to its observer as code -1000 plus HttpManager's error
 * message.
 */
package com.zy.pelsatec.pvp

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun LifecycleResponseObserver<Empty>.activityCheckErrorHandler(e: Throwable) {
    postValue(-1000, HttpManager.instance.errorMessage(e))
}
