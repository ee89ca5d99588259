/*
 * Response body for the chat square: its tab channels, each with a tab label and an optional
 * family or group id, plus a recruit count.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class ChatSquareResponse : BaseResponse<ChatSquareResponse>() {
    lateinit var squareTabs: List<TabChannelBean>
    var familyRecruitNum = 0

    class TabChannelBean {
        lateinit var tab: String
        var familyId: Int? = null
            private set
        var groupId: String? = null
            private set
    }
}
