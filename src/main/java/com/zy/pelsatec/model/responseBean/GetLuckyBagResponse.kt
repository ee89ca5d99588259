/*
 * Holds one lucky bag record as a response type. Every field is nullable with a null default, so
 * any value left out stays null and construction still succeeds.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * Passes its own type to BaseResponse as the type argument. Being a data class, it compares and
 * copies across all twenty-one fields.
 */
data class GetLuckyBagResponse(
        val id:Int? = null,
        val bagType:String? = null,
        val bagName:String? = null,
        val taskTxt:String? = null,
        val state:Int? = null,
        val gainerUid:Long? = null,
        val helperUid:Long? = null,
        val videoCallLong:Int? = null,
        val roundTime:Int? = null,
        val videoCallLongFinish:Int? = null,
        val roundTimeFinish:Int? = null,
        val expireTime:Long? = null,
        val resetTime:Long? = null,
        val awardCount:Int? = null,
        val awardType:String? = null,
        val awardId:String? = null,
        val awardDrawType:Int? = null,
        val awardState:Int? = null,
        val awardTxt:String? = null,
        val createTime:Long? = null,
        val modifyTime:Long? = null,
) : BaseResponse<GetLuckyBagResponse>()
