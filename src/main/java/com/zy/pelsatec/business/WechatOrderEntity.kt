/*
 * Pairs a WeChatPayEntity with a userReport flag in one immutable value.
 */
package com.zy.pelsatec.business

data class WechatOrderEntity(val orderInfo: WeChatPayEntity, val userReport: Boolean)
