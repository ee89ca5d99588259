/*
 * Holds the horizontal and vertical ratio bounds where stickers may sit, read from JSON fields
 * whose names end in Ratio.
 */
package com.zy.pelsatec.ui.live.sticker

import com.google.gson.annotations.SerializedName

data class LiveStickerSafeArea(
    @SerializedName("leftRatio")
    var left: Float = 0.08f,
    @SerializedName("topRatio")
    var top: Float = 0.16f,
    @SerializedName("rightRatio")
    var right: Float = 0.92f,
    @SerializedName("bottomRatio")
    var bottom: Float = 0.62f
) {
    /**
     * Changes this instance in place. An axis whose bounds fall outside 0..1, or are not strictly
     * ordered, is reset to its defaults, and the same object is returned.
     */
    fun normalized(): LiveStickerSafeArea {
        if (left !in 0f..1f || right !in 0f..1f || left >= right) {
            left = 0.08f
            right = 0.92f
        }
        if (top !in 0f..1f || bottom !in 0f..1f || top >= bottom) {
            top = 0.16f
            bottom = 0.62f
        }
        return this
    }
}
