/*
 * Reports a failure in the family-recruit flow to the observer as an error post, with code -1000
 * and a message that HttpManager derives from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RecruitErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilyRecruit>>,
        e: Throwable,
    ) {
        // This is a code-and-message post rather than a GamResponse, and no value is emitted to
        // the given collector.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
