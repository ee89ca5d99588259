/*
 * Wraps a single gift by reusing GiftWallDataResponse.GiftPlayConfig; it stays null if not filled.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * 获取直播礼物详情
 */
class GiftWallDetailResponse : BaseResponse<GiftWallDetailResponse>() {

    val giftWallDetail: GiftWallDataResponse.GiftPlayConfig? = null

}
