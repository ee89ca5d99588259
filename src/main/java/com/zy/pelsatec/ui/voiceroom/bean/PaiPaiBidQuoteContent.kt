/*
 * Quote details; the uid and quoted price are Long, while the increment amount is Int.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiBidQuoteContent(
    val incrementAmount: Int = 0,
    val nickName: String = "",
    val quoteUid: Long = 0,
    val quotedPrice: Long = 0,
)
