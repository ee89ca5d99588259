package com.zy.pelsatec.ui.voiceroom.bean

import com.zy.pelsatec.model.responseBean.LiveRoomResponse

/**
 * Describe: 连麦-派对数据和派对列表数据响应
 */
class VoicePartyResponse {
    /**
     * 派对信息
     */
    var partyInfo:VoiceRoomInfo? = null

    /**
     * 推荐主播列表
     */
    var userLikeList: ArrayList<LiveRoomResponse.LikeLiver>? = null

    /**
     * 派对列表
     */
    var voicePartyInfos: ArrayList<VoicePartyList>? = null
}
