/*
 * Wraps one optional CupidNoReplyUser, null by default, inside a BaseResponse.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class CupidNoReplyUserResponse(
    val cupidNoReplyUser: CupidNoReplyUser? = null
) : BaseResponse<CupidNoReplyUserResponse>()
