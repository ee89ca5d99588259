/*
 * Turns a failed noble-detail request into a -1000 result carrying HttpManager's error message for
 * the observer.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.getMyNobleDetailCatch(
    liveRequestCallback: LifecycleResponseObserver<NobleRightCard>,
    e :Throwable
) {liveRequestCallback.postValue(-1000,HttpManager.instance.errorMessage(e))}
