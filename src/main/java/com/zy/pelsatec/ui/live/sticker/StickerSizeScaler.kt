package com.zy.pelsatec.ui.live.sticker

import kl.b_2

object StickerSizeScaler {
    /**
     * Scales by 1.1 before b_2.c produces the Int, e.g. 20 becomes about 22.
     */
    fun enlargeInt(value: Int): Int = b_2.c(value * 1.1f)

    fun enlargeFloat(value: Float): Float = value * 1.1f
}
