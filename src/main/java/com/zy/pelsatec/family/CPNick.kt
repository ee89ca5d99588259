/*
 * A read-only bundle of two integers (len, width) and two strings (url, fontColor).
 */
package com.zy.pelsatec.family

data class CPNick(
        val len: Int,
        val url: String,
        val fontColor: String,
        val width: Int
)
