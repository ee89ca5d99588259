/*
 * Gift details for a template: unit price, count and image URL.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class TemplateDetail(
    val giftUnitPrice: String,
    val giftCount: String,
    val giftImgUrl: String
)
