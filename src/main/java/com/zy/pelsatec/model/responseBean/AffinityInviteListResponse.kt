/*
 * Response model for an affinity invite list, whose user list has a private setter.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class AffinityInviteListResponse : BaseResponse<AffinityInviteListResponse>() {

    var userBaseList: List<UserBasesBean>? = null
        private set
}
