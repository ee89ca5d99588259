package com.zy.pelsatec.model.responseBean

/**
 *直播间礼物亭
 */
data class LiveGiftPavilionResponse(
    val initNum: Int = 0,               // 初始化欧气值
    val usedNum: Int = 0,              // 已经点燃/欧气值
    val giftTitle: String,              // 礼物标题
    val giftStaticImgUrl: String,      // 静态图片地址
)
