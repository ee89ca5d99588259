package com.zy.pelsatec.business

import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.model.responseBean.SignInResponse

suspend fun BusinessViewModel.queryDailyTasksCombiner(
     daily: GamResponse<DailyWholeData>,
     signIn: GamResponse<SignInResponse>
): GamResponse<DailyTaskEntity> {
    val dailyTaskEntity = buildData(daily).apply {
        // If buildData yields no data, the sign-in result is dropped rather than creating an
        // entity.
        data?.signInResponse = signIn.data
    }
    return dailyTaskEntity
}
