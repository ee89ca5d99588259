/*
 * Start response carrying pkId, duration, play type and anchor user ids; the two Int fields
 * default to 0.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LiveMultiPkStartResponse : BaseResponse<LiveMultiPkStartResponse>() {
    var pkId: String? = null
    var pkDuration: Int = 0
    var pkPlayType: Int = 0
    var anchorUserIdList: List<String>? = null
}
