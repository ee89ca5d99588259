/*
 * Closes the family screen after a delay once an apply request succeeds, with the response
 * observation tied to the activity's lifecycle through the base observer.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse

class ApplyResultCallback(
    private val activity: FamilyDataActivity,
    private val family: Family,
) : LifecycleResponseObserver<MyFamilyWrap>(activity) {
    override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
        // The response body is never read; success alone triggers the delayed finish.
        FamilyDataActivity.finishAfterDelayOf(activity, family)
    }
}
