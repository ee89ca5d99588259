package com.zy.pelsatec.model.responseBean

/**
 * All fields default to null, so absent keys never fail parsing.
 */
data class DoudizhuRankItem(
    /** rank : int */
    val rank: Int? = null,
    /** userId : long */
    val userId: Long? = null,
    /** nickName : string */
    val nickName: String? = null,
    /** headImgUrl : string */
    val headImgUrl: String? = null,
    /** score : int */
    val score: Int? = null
)
