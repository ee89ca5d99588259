/*
 * Delivers the noble-settings response unchanged to the request observer; unlike the noble-detail
 * collector, it updates no shared LiveData.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver

suspend fun BusinessViewModel.getNobleSettingsCollector(
    liveRequestCallback: LifecycleResponseObserver<NobleSetting>,
    response: GamResponse<NobleSetting>
) {liveRequestCallback.postValue(response)}
