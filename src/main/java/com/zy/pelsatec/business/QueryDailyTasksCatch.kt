/*
 * Posts a failed daily-tasks request to the observer as code -1000 plus HttpManager's error
 * message.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.queryDailyTasksCatch(
    liveRequestCallback: LifecycleResponseObserver<DailyTaskEntity>,
    e:Throwable
) { liveRequestCallback.postValue(-1000,HttpManager.instance.errorMessage(e)) }
