/*
 * Merges a daily-task response with a sign-in response: buildData converts the daily data, and
 * then the sign-in data is attached to it; the extension and the MembershipViewModel-backed class
 * do the same.
 */
package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.model.responseBean.SignInResponse

suspend fun BusinessViewModel.queryDailyTasksCombiner(
     daily: GamResponse<DailyWholeData>,
     signIn: GamResponse<SignInResponse>
): GamResponse<DailyTaskEntity> {
    val dailyTaskEntity = buildData(daily).apply {
        // When the built response has no data, the sign-in result is silently dropped.
        data?.signInResponse = signIn.data
    }
    return dailyTaskEntity
}

class QueryDailyTasksCombiner(
    private val model: MembershipViewModel
) {

    suspend operator fun invoke(
        response: GamResponse<DailyWholeData>,
        response1: GamResponse<SignInResponse>
    ): GamResponse<DailyTaskEntity> {
        return model.buildData(response).apply {
            data?.apply {
                signInResponse = response1.data
            }
        }
    }
}
