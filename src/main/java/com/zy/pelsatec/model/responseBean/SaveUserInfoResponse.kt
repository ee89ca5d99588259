/*
 * Typed BaseResponse whose only own field, dataDegree, stays null when the response omits it.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class SaveUserInfoResponse : BaseResponse<SaveUserInfoResponse>() {

    var dataDegree: Float? = null
        private set
}
