/*
 * An immutable record of one sticker's mode, URL, text, color and x and y ratios.
 */
package com.zy.pelsatec.ui.live.sticker

data class LiveStickerDraft(
    val mode: Int,
    val url: String,
    val fontText: String,
    val fontColor: String,
    val xRatio: Float,
    val yRatio: Float
)
