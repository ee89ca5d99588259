/*
 * Typed BaseResponse carrying the family mini-game config list; gameList stays null when omitted,
 * so callers must check it.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

class SmallGameListResponse : BaseResponse<SmallGameListResponse>() {

    /**
     * 家族小游戏列表配置
     */
    var gameList: List<FamilyMiniGameConf>? = null
        private set
}
