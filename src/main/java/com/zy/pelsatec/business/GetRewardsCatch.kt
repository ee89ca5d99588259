/*
 * Converts a failed rewards request into a -1000 result whose message comes from HttpManager, and
 * posts it to the observer.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.getRewardsCatch(
    liveRequestCallback: LifecycleResponseObserver<Empty>,
    e1:Throwable
) {liveRequestCallback.postValue(-1000,HttpManager.instance.errorMessage(e1))}
