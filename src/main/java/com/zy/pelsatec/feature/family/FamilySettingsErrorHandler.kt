/*
 * Reports a failure in the family-settings flow to the observer as an error post, using code -1000
 * and a message that HttpManager derives from the throwable.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilySettingWrap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

internal class FamilySettingsErrorHandler(
    private val liveRequestCallback: LifecycleResponseObserver<FamilySettingWrap>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<GamResponse<FamilySettingWrap>>,
        e: Throwable,
    ) {
        // Only the observer hears about the failure, since nothing is emitted to the given
        // collector. Observers must handle this code-and-message form as well as the full
        // responses that FamilySettingsCollector posts.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.instance.errorMessage(e)
        )
    }
}
