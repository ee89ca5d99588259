/*
 * Response holding an optional list of CpEventBean records, each pairing a from-user and a to-user
 * with their images, names and event text.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class CpWallListBean (

    val onTvCpRecords:List<CpEventBean>?=null

):BaseResponse<CpWallListBean>() {
    /**
     * Every field is nullable and defaulted, so partial data still builds a record; only bgType
     * can be reassigned afterwards.
     */
    data class CpEventBean(
        val id: Long? = 0,
        val fromUserId: Long? = 0,
        val toUserId: Long? = 0,
        val eventType: Int? = 0,
        val eventIcon: String? = null,
        val loopDes: String? = null,
        val createTime: String? = null,
        val dateFormat: String? = null,
        val fromHeadImg: String? = null,
        val toHeadImg: String? = null,
        val fromNickName: String? = null,
        val toNickName: String? = null,
        var bgType: Int? = 0,
    )
}
