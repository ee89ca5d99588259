/*
 * Enlarges sizes by 10%. The Int version rounds, so 15 gives 17.
 */
package com.zy.pelsatec.ui.live.sticker

import kotlin.math.roundToInt

object StickerSizeScaler {
    fun enlargeInt(value: Int): Int = (value * 1.1f).roundToInt()

    fun enlargeFloat(value: Float): Float = value * 1.1f
}
