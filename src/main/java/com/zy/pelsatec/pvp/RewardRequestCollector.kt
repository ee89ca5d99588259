/*
 * Casts each flow emission to a response with a LuckyBagEvent payload and posts it, unexamined, to
 * a lifecycle observer.
 */
package com.zy.pelsatec.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.LifecycleResponseObserver
import kotlinx.coroutines.flow.FlowCollector

class RewardRequestCollector<T>(
    val callback: LifecycleResponseObserver<LuckyBagEvent>
) : FlowCollector<T> {
    suspend fun postResponse(it: GamResponse<LuckyBagEvent>) {
        callback.postValue(it)
    }

    override suspend fun emit(value: T) {
        // An emission that is not a GamResponse fails here with ClassCastException.
        postResponse(value as GamResponse<LuckyBagEvent>)
    }
}
