/*
 * Bundles a Gift with sender image, prices, recipient and family ids; equality compares all six
 * values, the Gift included.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class GiftEvent(
        //礼物信息
        val gift: Gift,
        //赠送人头像
        val headImg: String,
        //原价
        val srcPrice: String,
        //接收人id
        val toUserId: Int,
        //家族Id
        val familyId: Int,
        //折扣描述
        val discountDesc: String,
)
