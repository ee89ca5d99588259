/*
 * A name paired with an integer value; both may be omitted.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiApplyBasePrice(
    val name: String = "",
    val value: Int = 0,
)
