/*
 * Response with three nullable lists of LivePkHistoryBean plus a PK duration.
 */
package com.zy.pelsatec.ui.live.bean

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.zy.pelsatec.network.model.responseBean.BaseResponse

class LivePkHistoryResponse : BaseResponse<LivePkHistoryResponse>() {
    var userList: List<LivePkHistoryBean>? = null
    var mutualLikeUserList: List<LivePkHistoryBean>? = null
    var groupMicUserList: List<LivePkHistoryBean>? = null
    /**
     * Defaults to 300 rather than 0 when the field is never set.
     */
    var pkDuration = 300
}
