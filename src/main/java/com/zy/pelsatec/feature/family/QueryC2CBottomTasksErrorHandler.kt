/*
 * Maps a throwable from the FamilyTasks request into an error result on the callback; the code is
 * fixed at -1000 and only the message text depends on the failure.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.pelsatec.base.GamResponseCallback
import kotlinx.coroutines.flow.FlowCollector

class QueryC2CBottomTasksErrorHandler(
    private val liveRequestCallback: GamResponseCallback<FamilyTasks>,
) {
    suspend fun handle(
        collector: FlowCollector<GamResponse<FamilyTasks>>,
        e1: Throwable
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
