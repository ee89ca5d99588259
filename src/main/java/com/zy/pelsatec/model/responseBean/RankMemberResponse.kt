/*
 * Response body with a list of RankMember entries, one pointedMember and two timing values.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class RankMemberResponse : BaseResponse<RankMemberResponse>() {
    var currentTime: Long? = null
    var leftSecond = 0

    var rankMembers: List<RankMember>? = null

    var pointedMember: RankMember? = null
}
