/*
 * Merges the airdrop details and list responses into one response holding both payloads as a Pair;
 * unless both succeed, it returns a generic failure.
 */
package com.zy.pelsatec.feature.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.pelsatec.network.model.GamResponse

/**
 * 组装请求返回对象
 * @param detailsResponse GamResponse<AirdropDetails> 请求结果
 * @param listResponse GamResponse<AirdropList>   请求结果
 * @return GamResponse<Pair<AirdropDetails, AirdropList>>
 */
fun combineAirdropResponses(detailsResponse: GamResponse<AirdropDetails>, listResponse: GamResponse<AirdropList>): GamResponse<Pair<AirdropDetails, AirdropList>> {
    // For example, details 0 and list 500 give -1, and both original resultInfo texts are dropped.
    return if (detailsResponse.resultCode == 0 && listResponse.resultCode == 0) {
        GamResponse<Pair<AirdropDetails, AirdropList>>().apply {
            resultCode = 0
            // With resultCode 0, null data on either side throws NullPointerException here instead
            // of producing a failure.
            data = Pair(detailsResponse.data!!, listResponse.data!!)
        }
    } else GamResponse<Pair<AirdropDetails, AirdropList>>().apply {
        resultCode = -1
        resultInfo = "获取数据失败"
    }
}
