/*
 * Link-session response with push and play URLs, session fields and an apply queue; references
 * default to null, visual and micDuration to 0.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LiveLinkResponse : BaseResponse<LiveLinkResponse>() {
    var livePushUrl: String? = null
    var visual = 0
    var sessionType: String? = null
    var toUserId: String? = null
    var toRtcPlayUrl: String? = null
    var rtcPlayUrl: String? = null
    var applyMicQueueList: List<LinkUser>? = null
    var micId: String? = null
    var micDuration = 0
}
