/*
 * PK response holding its id, visual value, both play URLs and duration; references default to
 * null, numbers to 0.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LivePkResponse : BaseResponse<LivePkResponse>() {
    var pkId: String? = null
    var visual: Int = 0
    var toRtcPlayUrl: String? = null
    var rtcPlayUrl: String? = null
    var pkDuration: Int = 0
}
