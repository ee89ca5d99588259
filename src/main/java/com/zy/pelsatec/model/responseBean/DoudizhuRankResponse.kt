/*
 * Holds the caller's rank and score beside a nullable list of ranked entries, so callers must
 * handle any field being null.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class DoudizhuRankResponse : BaseResponse<DoudizhuRankResponse>() {

    var myRank: Int? = null
        private set

    var myScore: Int? = null
        private set

    var rankList: List<DoudizhuRankItem>? = null
        private set

    var type: Int? = null
        private set
}
