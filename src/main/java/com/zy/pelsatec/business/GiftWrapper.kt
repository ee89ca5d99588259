package com.zy.pelsatec.business

import com.zy.pelsatec.model.responseBean.GiftListBean

/**
 * 礼物 详情
 */
data class GiftWrapper(val gift: GiftListBean)
