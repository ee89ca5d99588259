package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.SignInResponse
import com.zy.pelsatec.network.model.GamResponse

/**
 * Joins the daily task data with the sign-in result; if the built response has null data, the
 * sign-in result is dropped.
 */
class QueryDailyTasksCombiner(
    private val model: MembershipViewModel
) {

    suspend operator fun invoke(
        response: GamResponse<DailyWholeData>,
        response1: GamResponse<SignInResponse>
    ): GamResponse<DailyTaskEntity> {
        // buildData runs first, then signInResponse is set on its data, so the returned object
        // carries both.
        return model.buildData(response).apply {
            data?.apply {
                signInResponse = response1.data
            }
        }
    }
}
