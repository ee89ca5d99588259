/*
 * Reports a failed noble-settings request to the observer as code -1000 with HttpManager's error
 * message.
 */
package com.zy.pelsatec.business

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.getNobleSettingsCatch(
    liveRequestCallback: LifecycleResponseObserver<NobleSetting>,
    e:Throwable
) {liveRequestCallback.postValue(-1000,HttpManager.instance.errorMessage(e))}
