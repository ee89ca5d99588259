/*
 * Maps a stretch flag to Int.MIN_VALUE when true and to null when false.
 */
package com.zy.pelsatec.ui.live.sticker

object StickerStretchHelper {
    fun stretchOrMinValue(stretch: Boolean): Int? {
        if (!stretch) {
            return null
        }
        return Int.MIN_VALUE
    }
}
