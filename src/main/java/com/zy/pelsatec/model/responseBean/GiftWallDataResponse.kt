/*
 * Holds a gift wall reply with the total and lit gift counts, the gift list and a user.
 * GiftPlayConfig describes one gift and is also reused by GiftWallDetailResponse for a single
 * gift.
 */
package com.zy.pelsatec.model.responseBean

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase
import com.zy.pelsatec.network.model.responseBean.BaseResponse

/**
 * 礼物墙
 */
class GiftWallDataResponse : BaseResponse<GiftWallDataResponse>() {


    /**
     * Both counts start as null, and nothing here ties them to the size of giftWallList.
     */
    val giftWallAllNum: Int? = null     //总共礼物数目
    val giftWallLightNum: Int? = null   //已经点亮礼物数目
    val giftWallList: List<GiftPlayConfig>? = null
    val userBase: UserBase? = null

    /**
     * 礼物数据
     */
    class GiftPlayConfig{
        var giftId: Int? = null //礼物ID
        var title: String? = null
        var staticImgUrl: String? = null    //礼物图标在线地址
        val effectUrl: String? = null   //动效视频文件 下载地址
        val md5Key: String? = null
        var lightState: Int? = null
        var lightNum: Int? = null
        var source: String? = null
        var diamond: Int? = null    //礼物钻石
    }

}
