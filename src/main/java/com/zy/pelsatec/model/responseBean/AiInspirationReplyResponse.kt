/*
 * Carries AI inspiration reply results: a generated flag, the reply texts, the token cost and a
 * reason, all nullable.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class AiInspirationReplyResponse(
    val generated: Boolean? = null,
    val replies: List<String>? = null,
    val tokenCost: Int? = null,
    val reason: String? = null
) : BaseResponse<AiInspirationReplyResponse>()
