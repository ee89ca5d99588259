/*
 * Response giving config and member lists, a position and a relation record; lists and record
 * start null, position at 0.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class CpInviteDetailsResponse : BaseResponse<CpInviteDetailsResponse>() {

    var configList: List<ConfigList>? = null

    var position: Int = 0

    var memberList: List<MemberList>? = null

    var relationRecord: RelationRecord? = null

}
