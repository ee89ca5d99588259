/*
 * Response carrying a nullable list of entries whose title and icon default to empty strings.
 */
package com.zy.pelsatec.ui.live.bean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LiveLevelUpResponse : BaseResponse<LiveLevelUpResponse>() {
    var list: List<LiveLevelUpBean>? = null

    class LiveLevelUpBean {
        var title: String = ""

        var icon: String = ""
    }
}
