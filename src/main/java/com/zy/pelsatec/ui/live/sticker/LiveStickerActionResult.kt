/*
 * Pairs a sticker mode with whether the action on it was a delete.
 */
package com.zy.pelsatec.ui.live.sticker

data class LiveStickerActionResult(
    val mode: Int,
    val deleted: Boolean
)
