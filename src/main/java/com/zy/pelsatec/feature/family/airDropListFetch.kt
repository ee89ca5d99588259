/*
 * Runs the airdrop list request as a Flow and suspends until it completes; each emitted response
 * goes to AirDropListCollector.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.catch

/**
 * 采用 <b>Flow</b> 方式请求数据
 *
 * @param liveRequestCallback LifecycleResponseObserver<AirdropList> liveData数据对象
 */
suspend fun FamilyViewModel.airDropListFetch(liveRequestCallback: LifecycleResponseObserver<AirdropList>) {
    // catch sits before collect, so it handles only exceptions thrown upstream by the repository
    // flow, not ones thrown inside the collector.
    repository.airDropList()
        .catch(airDropListTransform(liveRequestCallback))
        .collect(AirDropListCollector(liveRequestCallback))
}
