/*
 * Handles a failed request whose success payload is FamilyRecruit by posting an error result to
 * the callback: code -1000 plus HttpManager's message for the throwable.
 */
package com.zy.pelsatec.feature.family

import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.FamilyRecruit
import kotlinx.coroutines.flow.FlowCollector

class PublishFamilyRecruitErrorHandler(
    private val liveRequestCallback: GamResponseCallback<FamilyRecruit>,
) {

    suspend fun handle(
        collector: FlowCollector<GamResponse<FamilyRecruit>>,
        e1: Throwable
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.errorMessage(e1)
        )
    }
}
