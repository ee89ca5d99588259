/*
 * Passes each visitors response, successful or not, straight to the request observer without
 * touching any shared LiveData.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.model.responseBean.Visitors

suspend fun BusinessViewModel.queryFameleVisitorsCollector(
    liveRequestCallback: LifecycleResponseObserver<Visitors>,
    response: GamResponse<Visitors>
) {liveRequestCallback.postValue(response)}
