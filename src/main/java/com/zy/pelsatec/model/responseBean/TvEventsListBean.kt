/*
 * Holds a list of TV event records, each an id, loop text and icon, as a BaseResponse typed with
 * itself.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class TvEventsListBean(
    val onTvRecords: MutableList<TvEventBean>? = null
) : BaseResponse<TvEventsListBean>() {

    data class TvEventBean(
        val id: Long? = 0L,
        val loopDes: String? = null,
        val eventIcon: String? = null
    )
}
