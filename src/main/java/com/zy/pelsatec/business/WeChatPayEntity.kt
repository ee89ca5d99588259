/*
 * Holds payment request fields as immutable strings, with generated equality, hashing and copy.
 */
package com.zy.pelsatec.business

/**
 * The property named package needs backticks because package is a Kotlin keyword.
 */
data class WeChatPayEntity(val appid: String,
                           val nonceStr: String,
                           val outTradeNo: String,
                           val `package`: String,
                           val partnerid: String,
                           val paySign: String,
                           val prepayId: String,
                           val timeStamp: String)
