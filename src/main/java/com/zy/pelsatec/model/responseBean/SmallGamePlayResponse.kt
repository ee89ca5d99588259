/*
 * Typed BaseResponse carrying one CreateGamePlayerDTO as player, which stays null when absent.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class SmallGamePlayResponse : BaseResponse<SmallGamePlayResponse>() {

    var player: CreateGamePlayerDTO? = null
        private set
}
