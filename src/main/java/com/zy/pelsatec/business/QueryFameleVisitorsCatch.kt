/*
 * Reports a failed visitors query to the observer as code -1000 together with HttpManager's error
 * message.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.Visitors

suspend fun BusinessViewModel.queryFameleVisitorsCatch(
    liveRequestCallback: LifecycleResponseObserver<Visitors>,
    e:Throwable
) { liveRequestCallback.postValue(-1000,HttpManager.instance.errorMessage(e)) }
