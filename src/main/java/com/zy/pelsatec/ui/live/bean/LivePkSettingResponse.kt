/*
 * Settings response with PK and mic switches.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LivePkSettingResponse : BaseResponse<LivePkSettingResponse>() {
    var pkOpen = 0
    var pkDuration = 0
    var micOpen: Int? = null

    /**
     * True only when micOpen is exactly 0; a null or 1 leaves anchor linking enabled.
     */
    val isAnchorLinkDisabled: Boolean get() = micOpen == 0
}
