/*
 * Merges an airdrop details response and an airdrop list response into one response that holds
 * both. Its shape fits the transform of a two-flow combine or zip: it reports success only when
 * both inputs succeeded, and otherwise a generic failure.
 */
package com.zy.pelsatec.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse

/**
 * 空投记录和详情组合
 */
internal class FamilyViewModelGetAirdropRecordAndDetailsClosure1x1 :
    suspend (GamResponse<AirdropDetails>, GamResponse<AirdropList>) -> GamResponse<Pair<AirdropDetails, AirdropList>> {

    override suspend fun invoke(
        detailsResponse: GamResponse<AirdropDetails>,
        listResponse: GamResponse<AirdropList>
    ): GamResponse<Pair<AirdropDetails, AirdropList>> {
        // A fresh response is built rather than reusing either input, so neither input's codes nor
        // its messages carry over.
        val result = GamResponse<Pair<AirdropDetails, AirdropList>>()
        // Both codes must be 0. For example, details 0 with list 5 takes the else branch and
        // yields -1.
        if (detailsResponse.resultCode == 0 && listResponse.resultCode == 0) {
            result.resultCode = 0
            // This assumes data is non-null whenever resultCode is 0. A null here throws
            // NullPointerException out of invoke.
            result.data = Pair(detailsResponse.data!!, listResponse.data!!)
        } else {
            // Every failure collapses to -1 with a fixed message, so callers cannot tell which
            // request failed or why.
            result.resultCode = -1
            result.resultInfo = "获取数据失败"
        }
        return result
    }
}
