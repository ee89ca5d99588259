/*
 * Forwards each family-settings response from an upstream flow to a lifecycle-aware observer, one
 * post per emitted value, with no filtering or transformation.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

/** Posts collected [FamilySettingWrap] responses to [liveRequestCallback]. */
internal class FamilySettingsCollector(
    private val liveRequestCallback: LifecycleResponseObserver<FamilySettingWrap>,
) : FlowCollector<GamResponse<FamilySettingWrap>> {

    override suspend fun emit(value: GamResponse<FamilySettingWrap>) {
        // Posts failed responses too, because no result code is checked; the observer receives
        // whatever the flow produced.
        liveRequestCallback.postValue(value)
    }
}
