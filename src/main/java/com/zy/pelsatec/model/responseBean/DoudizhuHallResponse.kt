/*
 * Carries hall data: the ticket count, the welfare fields, and the user's name and avatar, all
 * nullable.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class DoudizhuHallResponse : BaseResponse<DoudizhuHallResponse>() {

    var ticket: Int? = null
        /**
         * Private setters let code outside this class read these fields but never assign them.
         */
        private set

    var welfareGranted: Boolean? = null
        private set

    /** welfareMsg : string */
    var welfareMsg: String? = null
        private set

    var welfareNum: Int? = null
        private set

    var headImgUrl: String? = null
        private set

    /** nickName : string */
    var nickName: String? = null
        private set
}
