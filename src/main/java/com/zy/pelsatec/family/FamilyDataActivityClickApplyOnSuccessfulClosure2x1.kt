/*
 * Response callback that, once a MyFamilyWrap request succeeds, passes the family captured at
 * construction to the activity's join. The response body itself is not read, so the joined family
 * is always the one supplied up front.
 */
package com.zy.pelsatec.family

import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.network.model.GamResponse

class FamilyDataActivityClickApplyOnSuccessfulClosure2x1(private val activity: FamilyDataActivity,
                                                 private val family : Family) :
    ResponseLiveData<MyFamilyWrap>(activity) {
    override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
        activity.join(family)
    }
}
