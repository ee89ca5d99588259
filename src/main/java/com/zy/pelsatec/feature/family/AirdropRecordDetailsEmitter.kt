/*
 * Forwards each combined details-and-list GamResponse from a Flow to the observer unchanged, so a
 * failed result arrives as an ordinary item carrying its own resultCode.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class AirdropRecordDetailsEmitter<T>(private val liveRequestCallback: LifecycleResponseObserver<Pair<AirdropDetails, AirdropList>>) : FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>> {
    /**
     * Runs once per upstream item, with no filtering or mapping.
     */
    override suspend fun emit(value: GamResponse<Pair<AirdropDetails, AirdropList>>) {
        liveRequestCallback.postValue(value)
    }
}
