/*
 * Turns a failure in the TaskBollData flow into an error post on the toast observer.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager

class TaskBollErrorHandler(private val liveRequestCallbackV2: ToastResponseObserver<TaskBollData>) {
    suspend operator fun invoke(e: Throwable) {
        // Posts the fixed code -1000 with the message HttpManager builds from the throwable.
        liveRequestCallbackV2.postValue(-1000, HttpManager.instance.errorMessage(e))
    }
}
