/*
 * Reports a failure in the recruit-record flow to the observer as an error post, with code -1000
 * and a message that HttpManager builds from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RecruitRecordErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<FamilyRecruit>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilyRecruit>>,
        e: Throwable,
    ) {
        // The collector receives nothing, so observers see this failure only through the
        // code-and-message post.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
