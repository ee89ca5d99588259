/*
 * Acts as a flow collector that hands each emitted star record response, unchanged, to the
 * observer's postValue, and it keeps no state of its own.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.MedalStarRecordUI
import com.zy.pelsatec.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class StarRecordResponsePoster(private val callback: ToastResponseObserver<MedalStarRecordUI>): FlowCollector<GamResponse<MedalStarRecordUI>> {
    override suspend fun emit(value: GamResponse<MedalStarRecordUI>) {
        callback.postValue(value)
    }
}
