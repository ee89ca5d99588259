/*
 * Pairs a string key with its string data value.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class MetaData(
    val key: String,
    val data: String,
)
