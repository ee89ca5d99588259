/*
 * Computes a sticker's height. Only text mode with a positive drawable height is enlarged, capped
 * by a positive available height.
 */
package com.zy.pelsatec.ui.live.sticker

import kotlin.math.min

object StickerHeightCalculator {
    fun computeHeight(mode: Int, drawableHeight: Int, availableHeight: Int): Int {
        if (!isTextMode(mode)) return availableHeight
        if (drawableHeight <= 0) return availableHeight

        val enlargedHeight = StickerSizeScaler.enlargeInt(drawableHeight)
        // For example, drawable 100 with available 105 gives min(110, 105) = 105. Available 0
        // gives 110.
        return if (availableHeight > 0) {
            min(enlargedHeight, availableHeight)
        } else {
            enlargedHeight
        }
    }

    fun isTextMode(mode: Int): Boolean = mode == 1
}
