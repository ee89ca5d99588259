/*
 * A seconds count paired with a name; either may be omitted.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiApplyDuration(
    val seconds: Int = 0,
    val name: String = "",
)
